/*
 * Holds one day's sport totals and converts them to and from JSON. Numeric fields are read with
 * optInt or optLong, which default to 0 when a key is missing or not a number. String fields stay
 * null when the key is missing or holds JSON null. serialize always emits every numeric field but
 * skips null strings, so a count that was missing on input reappears as an explicit 0.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportDailyStatis {
    public long id;
    public long day;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
    public int speedArg;
    public String speedUnit;

    public Api_TRACK_SportDailyStatis() {
    }

    public static Api_TRACK_SportDailyStatis deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportDailyStatis deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        // An empty object {} returns null instead of an all-default instance, so callers must
        // allow for a null result even when the input parsed successfully.
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportDailyStatis obj = new Api_TRACK_SportDailyStatis();

        obj.id = jsonObj.optLong("id");
        obj.day = jsonObj.optLong("day");
        if (!jsonObj.isNull("type")) {
            obj.type = jsonObj.optString("type", null);
        }
        // optInt truncates a fractional value, so a mileage of 12.7 is stored as 12.
        obj.mileage = jsonObj.optInt("mileage");
        obj.calorie = jsonObj.optInt("calorie");
        obj.times = jsonObj.optInt("times");
        obj.costTime = jsonObj.optLong("costTime");
        obj.speedArg = jsonObj.optInt("speedArg");
        if (!jsonObj.isNull("speedUnit")) {
            obj.speedUnit = jsonObj.optString("speedUnit", null);
        }

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        jsonObj.put("id", this.id);
        jsonObj.put("day", this.day);
        if (this.type != null) {
            jsonObj.put("type", this.type);
        }
        jsonObj.put("mileage", this.mileage);
        jsonObj.put("calorie", this.calorie);
        jsonObj.put("times", this.times);
        jsonObj.put("costTime", this.costTime);
        jsonObj.put("speedArg", this.speedArg);
        if (this.speedUnit != null) {
            jsonObj.put("speedUnit", this.speedUnit);
        }

        return jsonObj;
    }
}
