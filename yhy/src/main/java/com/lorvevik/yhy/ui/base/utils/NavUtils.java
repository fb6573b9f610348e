package com.lorvevik.yhy.ui.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvevik.pedometer.PedoActivity;
import com.lorvevik.yhy.ui.KickoutAcitivity;

/**
 * Opens the app's screens with the extras each expects.
 */
public class NavUtils {

    /** The main tab screen, written with the yhy modules. */
    public static final String MAIN_ACTIVITY = "com.belvabex.main.MainActivity";

    /** Tells the main screen where it was opened from (for example 4097, the video guide). */
    public static final String EXTRA_FROM_TYPE = "from_type";

    public static void gotoMainActivity(Activity activity, int fromType) {
        Intent intent = new Intent();
        intent.setClassName(activity, MAIN_ACTIVITY);
        intent.putExtra(EXTRA_FROM_TYPE, fromType);
        activity.startActivity(intent);
    }

    public static void gotoPedometerActivity(Context context) {
        Intent intent = new Intent(context, PedoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Tells the user this login was ended by another device.
     */
    public static void gotoKickOut(Context context) {
        Intent intent = new Intent(context, KickoutAcitivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
