/*
 * Converts an object holding day, startTime and endTime, all read as longs, between JSON and
 * fields. Null text, empty text or an object with no keys gives null. Absent keys read as 0, and
 * serialize always writes all three keys, so a missing key comes back as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_TimeVO {

    public long day;

    public long startTime;

    public long endTime;

    public static Api_TRADEMANAGER_TimeVO deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_TimeVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_TimeVO obj = new Api_TRADEMANAGER_TimeVO();
        obj.day = json.optLong("day");
        obj.startTime = json.optLong("startTime");
        obj.endTime = json.optLong("endTime");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("day", day);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        return json;
    }

}
