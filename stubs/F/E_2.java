// Stand-in for the shrunk Media3 HandlerWrapper: a is the Handler.
package F;

import android.os.Handler;

public final class E_2 {
    public final Handler a;

    public E_2(Handler a) {
        this.a = a;
    }

    public D_2 a(int what, Object obj) {
        D_2 message = new D_2();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    public boolean c(Runnable r) {
        return a.post(r);
    }
}
