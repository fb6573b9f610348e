/*
 * Stand-in for the ymanalyses analytics library (com.ymanalyseslibrary): the analytics service
 * can't be had here, so this plain stand-in takes the page calls that the code makes and sends
 * nothing anywhere.
 */
package com.ymanalyseslibrary.secon;

import android.content.Context;

public class YmAnalyticsEvent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
