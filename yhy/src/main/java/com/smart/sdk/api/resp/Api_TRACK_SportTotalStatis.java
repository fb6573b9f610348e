/*
 * Maps a totals record between JSON and fields: id, an optional type, mileage, calorie, times and
 * costTime. The JSONObject overload of deserialize fills a new instance, and serialize writes the
 * same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportTotalStatis {
    public Api_TRACK_SportTotalStatis() {
    }

    public static Api_TRACK_SportTotalStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportTotalStatis deserialize(JSONObject obj) throws JSONException {
        // Null, JSON null or {} returns null instead of an instance.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportTotalStatis item = new Api_TRACK_SportTotalStatis();
        item.id = obj.optLong("id");
        // type stays null when the key is absent or JSON null. A numeric value in that key comes
        // back in its string form through optString.
        if (!obj.isNull("type")) {
            item.type = obj.optString("type", null);
        }
        item.mileage = obj.optInt("mileage");
        item.calorie = obj.optInt("calorie");
        item.times = obj.optInt("times");
        // costTime is read as a long, unlike the int counters above. It is always written, even
        // when 0.
        item.costTime = obj.optLong("costTime");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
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
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
}
