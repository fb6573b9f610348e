package com.galtetra.larkutillib;

import android.content.Context;

/**
 * Values of the 达人 (tarento) screens, kept in their own preference file "TARENTO".
 */
public class TarentoGlobalParams {

    public static final String PREFERENCE_NAME = "TARENTO";

    public static void putInt(Context context, String key, int value) {
        PreferencesUtils.putInt(context, PREFERENCE_NAME, key, value);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferencesUtils.getInt(context, PREFERENCE_NAME, key, defaultValue);
    }
}
