/*
 * Maps one yearly statistics record between JSON and public fields: id, year, an optional type,
 * mileage, calorie, times, costTime, startTime and endTime. The JSONObject overload of deserialize
 * fills a new instance from optional keys, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportYearlyStatis {
    public Api_TRACK_SportYearlyStatis() {
    }

    public static Api_TRACK_SportYearlyStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportYearlyStatis deserialize(JSONObject obj) throws JSONException {
        // Null, JSON null or {} all give null, so a caller must check the result before reading
        // fields.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportYearlyStatis item = new Api_TRACK_SportYearlyStatis();
        item.id = obj.optLong("id");
        item.year = obj.optInt("year");
        // An absent or JSON-null type stays null and is then left out by serialize.
        if (!obj.isNull("type")) {
            item.type = obj.optString("type", null);
        }
        item.mileage = obj.optInt("mileage");
        item.calorie = obj.optInt("calorie");
        item.times = obj.optInt("times");
        item.costTime = obj.optLong("costTime");
        // startTime and endTime are longs read independently. Nothing checks that startTime does
        // not exceed endTime, or that either falls within year.
        item.startTime = obj.optLong("startTime");
        item.endTime = obj.optLong("endTime");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("year", year);
        if (type != null) {
            obj.put("type", type);
        }
        obj.put("mileage", mileage);
        obj.put("calorie", calorie);
        obj.put("times", times);
        obj.put("costTime", costTime);
        obj.put("startTime", startTime);
        obj.put("endTime", endTime);
        return obj;
    }

    public long id;
    public int year;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
    public long startTime;
    public long endTime;
}
