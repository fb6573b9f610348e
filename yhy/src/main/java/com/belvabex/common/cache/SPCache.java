package com.belvabex.common.cache;

import android.content.Context;

/**
 * 简单的开关缓存（SharedPreferences）
 */
public class SPCache {

    public static boolean getBooleanCache(Context context, String key) {
        return context.getSharedPreferences("yhy_sp_cache", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void saveBooleanCache(Context context, String key, boolean value) {
        context.getSharedPreferences("yhy_sp_cache", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
