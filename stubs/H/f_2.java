// Stand-in for the shrunk Media3 HTTP data source factory: opens a URI with a plain HttpURLConnection GET.
package H;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class f_2 implements C.a_2 {
    @Override
    public void a(Uri uri) throws l_2 {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try {
                int code = c.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Response code: " + code);
                }
                c.getInputStream().close();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new l_2(e);
        }
    }
}
