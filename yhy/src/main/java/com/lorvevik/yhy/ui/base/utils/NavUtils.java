package com.lorvevik.yhy.ui.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvevik.pedometer.PedoActivity;
import com.lorvevik.yhy.ui.KickoutAcitivity;
import com.ralderio.nb.camera.album.PageBigImageActivity;

import java.util.ArrayList;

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

    /**
     * Shows the pictures full size, from the one at position. The two flags (what the big-picture
     * screen may offer besides viewing) are kept with the intent.
     */
    public static void gotoLookBigImage(Activity activity, ArrayList<String> images, int position,
                                        boolean showIndex, boolean canSave) {
        Intent intent = new Intent(activity, PageBigImageActivity.class);
        intent.putStringArrayListExtra(PageBigImageActivity.EXTRA_IMAGES, images);
        intent.putExtra(PageBigImageActivity.EXTRA_POSITION, position);
        intent.putExtra("show_index", showIndex);
        intent.putExtra("can_save", canSave);
        activity.startActivity(intent);
    }
}
