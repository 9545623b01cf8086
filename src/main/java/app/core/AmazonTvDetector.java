/*
 * Computes once, when the class loads, whether the device reports the exact manufacturer "Amazon"
 * with model "AFTM" or "AFTB". isAmazonTv holds that result and never changes afterwards.
 */
package app.core;

import android.os.Build;

public abstract class AmazonTvDetector implements I.a_2 {
    public static final boolean isAmazonTv;

    static {
        boolean detected = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            boolean matchingModel = false;
            if ("AFTM".equals(Build.MODEL)) {
                matchingModel = true;
            } else if ("AFTB".equals(Build.MODEL)) {
                matchingModel = true;
            }
            if (matchingModel) {
                detected = true;
            }
        }
        isAmazonTv = detected;
    }
}
