// Stand-in for the shrunk Media3 event dispatcher entry: a the handler, b the listener.
package T;

import android.os.Handler;

public final class w_2 {
    public final Handler a;
    public final Object b;

    public w_2(Handler a, Object b) {
        this.a = a;
        this.b = b;
    }
}
