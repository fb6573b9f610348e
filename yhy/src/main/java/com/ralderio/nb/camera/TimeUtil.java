package com.ralderio.nb.camera;

/**
 * Time helpers of the camera and post screens.
 */
public class TimeUtil {

    private static long sLastClickTime;

    /**
     * Whether this click follows the last one within half a second (a double tap that should
     * not act twice).
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long gap = now - sLastClickTime;
        sLastClickTime = now;
        return gap >= 0 && gap < 500;
    }
}
