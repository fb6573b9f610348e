package com.ralvebex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the app's default preference file.
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "galtetra_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }
}
