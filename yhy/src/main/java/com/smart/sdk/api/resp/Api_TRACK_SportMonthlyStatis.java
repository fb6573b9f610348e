/*
 * Holds one month's sport totals for a given year and type, along with start and end times, and
 * converts them to and from JSON. Integer and long fields default to 0 when their keys are missing
 * or not numbers. type stays null when its key is missing or holds JSON null. serialize writes
 * every numeric field unconditionally and writes type only when it is non-null.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportMonthlyStatis {
    public long id;
    public int month;
    public int year;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
    public long startTime;
    public long endTime;

    public Api_TRACK_SportMonthlyStatis() {
    }

    public static Api_TRACK_SportMonthlyStatis deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportMonthlyStatis deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        // Null, JSON null or an empty object gives null, not an instance with zeroed fields.
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportMonthlyStatis obj = new Api_TRACK_SportMonthlyStatis();

        obj.id = jsonObj.optLong("id");
        // month and year are stored as given with no range check, so the 0 produced by a missing
        // key passes through unchanged.
        obj.month = jsonObj.optInt("month");
        obj.year = jsonObj.optInt("year");
        if (!jsonObj.isNull("type")) {
            obj.type = jsonObj.optString("type", null);
        }
        obj.mileage = jsonObj.optInt("mileage");
        obj.calorie = jsonObj.optInt("calorie");
        obj.times = jsonObj.optInt("times");
        obj.costTime = jsonObj.optLong("costTime");
        obj.startTime = jsonObj.optLong("startTime");
        obj.endTime = jsonObj.optLong("endTime");

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        jsonObj.put("id", this.id);
        jsonObj.put("month", this.month);
        jsonObj.put("year", this.year);
        if (this.type != null) {
            jsonObj.put("type", this.type);
        }
        jsonObj.put("mileage", this.mileage);
        jsonObj.put("calorie", this.calorie);
        jsonObj.put("times", this.times);
        jsonObj.put("costTime", this.costTime);
        jsonObj.put("startTime", this.startTime);
        jsonObj.put("endTime", this.endTime);

        return jsonObj;
    }
}
