// Stand-in for Sentry's shrunk logcat adapter: logs at error level through android.util.Log.
package io.sentry.android.core;

import android.util.Log;

public final class C_2 {
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
