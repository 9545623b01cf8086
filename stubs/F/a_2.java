// Stand-in for the shrunk Media3 Assertions and Log: k checkState, l checkNotNull, u Log.i.
package F;

import android.util.Log;

public final class a_2 {
    public static void k(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    public static <T> T l(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void u(String tag, String message) {
        Log.i(tag, message);
    }
}
