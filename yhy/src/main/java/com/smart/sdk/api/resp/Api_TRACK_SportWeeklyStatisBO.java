/*
 * Maps a week-range query between JSON and public fields: start and end year and start and end
 * week, all ints. deserialize fills a new instance, and serialize always writes all four keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportWeeklyStatisBO {
    public Api_TRACK_SportWeeklyStatisBO() {
    }

    public static Api_TRACK_SportWeeklyStatisBO deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportWeeklyStatisBO deserialize(JSONObject obj) throws JSONException {
        // Null or empty objects give null. A non-empty object with none of these keys still gives
        // an instance with all four fields at 0.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportWeeklyStatisBO item = new Api_TRACK_SportWeeklyStatisBO();
        // Nothing checks that the start values come before the end values; they are copied as
        // given.
        item.yearStart = obj.optInt("yearStart");
        item.yearEnd = obj.optInt("yearEnd");
        item.weekStart = obj.optInt("weekStart");
        item.weekEnd = obj.optInt("weekEnd");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("yearStart", yearStart);
        obj.put("yearEnd", yearEnd);
        obj.put("weekStart", weekStart);
        obj.put("weekEnd", weekEnd);
        return obj;
    }

    public int yearStart;
    public int yearEnd;
    public int weekStart;
    public int weekEnd;
}
