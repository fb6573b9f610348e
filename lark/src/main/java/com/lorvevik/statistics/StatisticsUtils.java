package com.lorvevik.statistics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The one place the program reports its events: init(context, serverUrl) starts the lark
 * reporter (LarkStatisticsUtils); before init, or after shutdown, events are dropped.
 */
public class StatisticsUtils {
    private static IStatisticsUtils sStatisticsUtils;

    public static synchronized void init(Context context, String serverUrl) {
        if (sStatisticsUtils == null) {
            sStatisticsUtils = new LarkStatisticsUtils(context.getApplicationContext(), serverUrl);
        }
    }

    public static synchronized void shutdown() {
        if (sStatisticsUtils != null) {
            sStatisticsUtils.shutdown();
            sStatisticsUtils = null;
        }
    }

    public static void onEvent(String eventId) {
        IStatisticsUtils utils = sStatisticsUtils;
        if (utils != null) {
            utils.onEvent(eventId);
        }
    }

    public static void onEvent(String eventId, Map<String, String> keyValues) {
        IStatisticsUtils utils = sStatisticsUtils;
        if (utils != null) {
            utils.onEvent(eventId, keyValues);
        }
    }

    /** Key and value pairs: key1, value1, key2, value2 ... */
    public static void onEvent(String eventId, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        onEvent(eventId, map);
    }

    /** keys[i] takes values[i]. */
    public static void onEvent(String eventId, String[] keys, String[] values) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            map.put(keys[i], values[i]);
        }
        onEvent(eventId, map);
    }
}
