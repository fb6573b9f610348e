/*
 * Maps one speed sample between JSON and fields: mileage, speed, step count, an optional
 * speedUnit, and a long kept under the key relativeime. deserialize fills a new instance from a
 * JSONObject, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportSpeedRecord {
    public Api_TRACK_SportSpeedRecord() {
    }

    public static Api_TRACK_SportSpeedRecord deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportSpeedRecord deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportSpeedRecord item = new Api_TRACK_SportSpeedRecord();
        item.mileage = obj.optInt("mileage");
        // optDouble returns NaN when "speed" is missing or not numeric. JSONObject.put rejects NaN
        // with JSONException, so serializing such a record throws.
        item.speed = obj.optDouble("speed");
        item.step = obj.optInt("step");
        if (!obj.isNull("speedUnit")) {
            item.speedUnit = obj.optString("speedUnit", null);
        }
        // The key is spelled relativeime in both directions. Changing it on only one side would
        // make the value read back as 0.
        item.relativeime = obj.optLong("relativeime");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("mileage", mileage);
        obj.put("speed", speed);
        obj.put("step", step);
        if (speedUnit != null) {
            obj.put("speedUnit", speedUnit);
        }
        obj.put("relativeime", relativeime);
        return obj;
    }

    public int mileage;
    public double speed;
    public int step;
    public String speedUnit;
    public long relativeime;
}
