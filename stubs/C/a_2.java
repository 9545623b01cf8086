// Stand-in for the shrunk Media3 DataSource.Factory: opens a URI.
package C;

import android.net.Uri;

public interface a_2 {
    /**
     * Opens the URI itself; Media3's DataSource.Factory only creates a DataSource.
     */
    void a(Uri uri) throws H.l_2;
}
