package com.galtetra.sportvenuelib.governmentcompetition.Utils;

/**
 * Tells a repeated tap apart from a new one: a tap that comes within the window of the last one
 * counted is a fast click, and the caller ignores it.
 */
public class FastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
