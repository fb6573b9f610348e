package com.fenmero.framework.hybrid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmero.framework.hybrid.AppGlobal;

/**
 * hybrid 框架自用的 SharedPreferences 读写
 */
public class PreferenceUtils {
    private static final String PREFERENCE_NAME = "hybrid_preferences";

    private static SharedPreferences getPreferences() {
        return AppGlobal.getInstance().getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveLongVal(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static long getLongVal(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }
}
