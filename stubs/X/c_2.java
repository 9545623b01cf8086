// Stand-in for the shrunk Media3 bandwidth meter's listener entry: a the handler, b the listener, c released.
package X;

import android.os.Handler;

public final class c_2 {
    public final Handler a;
    public final Object b;
    public boolean c;

    public c_2(Handler a, Object b) {
        this.a = a;
        this.b = b;
    }
}
