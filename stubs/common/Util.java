// Stand-in for the renamed media library's utilities.
package common;

import android.os.Build;

public final class Util {
    /** The device, model, maker and API level, for debug output. */
    public static final String DEVICE_INFO =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
