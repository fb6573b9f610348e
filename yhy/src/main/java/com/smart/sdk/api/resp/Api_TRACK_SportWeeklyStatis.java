/*
 * Maps one weekly statistics record between JSON and public fields: id, day, week, weekStart,
 * weekEnd, an optional type, and the mileage, calorie, times and costTime totals. The String
 * overload parses text into a JSONObject and defers to the JSONObject overload. serialize writes
 * every field back and skips only a null type.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportWeeklyStatis {
    public Api_TRACK_SportWeeklyStatis() {
    }

    public static Api_TRACK_SportWeeklyStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportWeeklyStatis deserialize(JSONObject obj) throws JSONException {
        // Null, JSON null or an empty object returns null, so callers must check the result before
        // reading fields.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportWeeklyStatis item = new Api_TRACK_SportWeeklyStatis();
        item.id = obj.optLong("id");
        // day, weekStart and weekEnd are read as longs while week is an int. Absent values of
        // either kind become 0.
        item.day = obj.optLong("day");
        item.week = obj.optInt("week");
        item.weekStart = obj.optLong("weekStart");
        item.weekEnd = obj.optLong("weekEnd");
        // An absent or JSON-null type stays null, so serialize leaves the key out instead of
        // writing null.
        if (!obj.isNull("type")) {
            item.type = obj.optString("type", null);
        }
        item.mileage = obj.optInt("mileage");
        item.calorie = obj.optInt("calorie");
        item.times = obj.optInt("times");
        item.costTime = obj.optLong("costTime");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("day", day);
        obj.put("week", week);
        obj.put("weekStart", weekStart);
        obj.put("weekEnd", weekEnd);
        if (type != null) {
            obj.put("type", type);
        }
        obj.put("mileage", mileage);
        obj.put("calorie", calorie);
        obj.put("times", times);
        obj.put("costTime", costTime);
        return obj;
    }

    public long id;
    public long day;
    public int week;
    public long weekStart;
    public long weekEnd;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
}
