/*
 * Persists splash ad data in the ACache store named splashAd. The booth is kept as a JSON string
 * under one key, and the last popup show time is kept as a Long object under another key.
 */
package com.belvabex.splash_ad;

import android.content.Context;

import com.belvabex.common.beans.net.model.common.Booth;
import com.belvabex.common.cache.ACache;
import com.belvabex.common.utils.JSONUtils;

public final class AdUtils {

    public static void saveSplashAd(final Context context, Booth data) {

        ACache.get(context, "splashAd").put("splashAd", JSONUtils.toJson(data));
    }

    public static void savePopAdTime(final Context context, long time) {

        ACache.get(context, "splashAd").put("popAdTime", Long.valueOf(time));
    }

    public static Long getPopAdTime(final Context context) {

        Long time = (Long) ACache.get(context, "splashAd").getAsObject("popAdTime");

        // A missing entry reads as 0L, which makes AdService's one-day check pass on first use.
        if (time == null) {

            return 0L;
        }

        return time;
    }

    public static Booth getSplashAd(final Context context) {

        String json = ACache.get(context, "splashAd").getAsString("splashAd");

        // Returns null until a splash booth has been stored under this key.
        if (json == null) {

            return null;
        }

        return JSONUtils.convertToObject(json, Booth.class);
    }
}
