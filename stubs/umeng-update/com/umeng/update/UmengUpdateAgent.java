/*
 * Stand-in for umeng's update SDK (UmengUpdateAgent): the update service can't be had here, so
 * this plain stand-in takes the calls and finds no update.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }

    public static void setDeltaUpdate(boolean delta) {
    }
}
