/*
 * Contract for statistics helpers: initialize with a server URL, record events with optional
 * attributes, and shut down.
 */
package com.lorvevik.statistics;

import java.util.Map;

interface IStatisticsUtils {

    void onEvent(String eventId);

    void onEvent(String eventId, Map<String, String> keyValues);

    void init(String serverUrl);

    void shutdown();
}
