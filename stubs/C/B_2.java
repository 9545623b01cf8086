// Stand-in for the shrunk Media3 MediaItem.LocalConfiguration: the URI and its stream keys c.
package C;

import android.net.Uri;

import java.util.List;

public final class B_2 {
    public final Uri a;
    public final List c;

    /**
     * Media3's LocalConfiguration also keeps the MIME type, DRM and more.
     */
    public B_2(Uri a, H0.T_2 c) {
        this.a = a;
        this.c = c;
    }
}
