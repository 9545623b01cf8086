// Stand-in for the shrunk Media3 Util: a_3 device info, H msToUs, L postOrRun.
package F;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class J_2 {
    public static final String a_3 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static long H(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }

    public static boolean L(Handler handler, Runnable r) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            r.run();
            return true;
        }
        return handler.post(r);
    }
}
