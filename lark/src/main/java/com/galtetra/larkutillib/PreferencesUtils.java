package com.galtetra.larkutillib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference helpers. The forms without a file name use the "location" file, where the city
 * screen keeps the chosen city and the last fix; the forms that take one (for example "TARENTO"
 * or "IM") keep their values in that file.
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "location";

    private static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPreferences(Context context) {
        return getPreferences(context, PREFERENCE_NAME);
    }

    public static boolean putString(Context context, String key, String value) {
        return getPreferences(context).edit().putString(key, value).commit();
    }

    public static boolean putString(Context context, String name, String key, String value) {
        return getPreferences(context, name).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static String getString(Context context, String name, String key, String defaultValue) {
        return getPreferences(context, name).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPreferences(context).edit().putInt(key, value).commit();
    }

    public static boolean putInt(Context context, String name, String key, int value) {
        return getPreferences(context, name).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static int getInt(Context context, String name, String key, int defaultValue) {
        return getPreferences(context, name).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return getPreferences(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static boolean putFloat(Context context, String key, float value) {
        return getPreferences(context).edit().putFloat(key, value).commit();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getPreferences(context).getFloat(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean putBoolean(Context context, String name, String key, boolean value) {
        return getPreferences(context, name).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        return getPreferences(context, name).getBoolean(key, defaultValue);
    }

    public static boolean remove(Context context, String key) {
        return getPreferences(context).edit().remove(key).commit();
    }

    public static boolean remove(Context context, String name, String key) {
        return getPreferences(context, name).edit().remove(key).commit();
    }
}
