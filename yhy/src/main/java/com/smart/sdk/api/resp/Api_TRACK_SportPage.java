/*
 * Represents one sport session summary and converts it to and from JSON. It holds timing,
 * distance, speed, altitude, calorie and step figures plus several string fields. Integer and long
 * fields read as 0 and strings read as null when their keys are missing, while the three speed
 * doubles are read with optDouble instead. serialize writes every primitive field but only the
 * non-null strings, so null strings are omitted rather than written as JSON null.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportPage {
    public long id;
    public String type;
    public String subType;
    public long startTime;
    public long endTime;
    public int mileage;
    public double speedMax;
    public double speedMin;
    public double speedArg;
    public int altitudeMax;
    public int altitudeMin;
    public int calorie;
    public int step;
    public String status;
    public String trace;
    public String stepKey;
    public String traceImg;
    public long day;
    public int totalMileage;
    public String timeInfo;
    public long cost;

    public Api_TRACK_SportPage() {
    }

    public static Api_TRACK_SportPage deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportPage deserialize(final org.json.JSONObject jsonObj) throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        // Fields are read in declaration order, but each key is looked up independently, so the
        // key order of the input does not matter.
        final Api_TRACK_SportPage obj = new Api_TRACK_SportPage();

        obj.id = jsonObj.optLong("id");
        if (!jsonObj.isNull("type")) {
            obj.type = jsonObj.optString("type", null);
        }
        if (!jsonObj.isNull("subType")) {
            obj.subType = jsonObj.optString("subType", null);
        }
        obj.startTime = jsonObj.optLong("startTime");
        obj.endTime = jsonObj.optLong("endTime");
        obj.mileage = jsonObj.optInt("mileage");
        // optDouble returns NaN, not 0, when the key is missing or not a number, so a page parsed
        // without speedMax holds NaN there.
        obj.speedMax = jsonObj.optDouble("speedMax");
        obj.speedMin = jsonObj.optDouble("speedMin");
        obj.speedArg = jsonObj.optDouble("speedArg");
        obj.altitudeMax = jsonObj.optInt("altitudeMax");
        obj.altitudeMin = jsonObj.optInt("altitudeMin");
        obj.calorie = jsonObj.optInt("calorie");
        obj.step = jsonObj.optInt("step");
        // status, trace, stepKey and traceImg share one rule: a missing key or JSON null leaves
        // the field null, and any other value is taken as text through optString.
        if (!jsonObj.isNull("status")) {
            obj.status = jsonObj.optString("status", null);
        }
        if (!jsonObj.isNull("trace")) {
            obj.trace = jsonObj.optString("trace", null);
        }
        if (!jsonObj.isNull("stepKey")) {
            obj.stepKey = jsonObj.optString("stepKey", null);
        }
        if (!jsonObj.isNull("traceImg")) {
            obj.traceImg = jsonObj.optString("traceImg", null);
        }
        obj.day = jsonObj.optLong("day");
        obj.totalMileage = jsonObj.optInt("totalMileage");
        if (!jsonObj.isNull("timeInfo")) {
            obj.timeInfo = jsonObj.optString("timeInfo", null);
        }
        // cost is read as a long, so a fractional value is truncated and 90.9 becomes 90.
        obj.cost = jsonObj.optLong("cost");

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        jsonObj.put("id", this.id);
        if (this.type != null) {
            jsonObj.put("type", this.type);
        }
        if (this.subType != null) {
            jsonObj.put("subType", this.subType);
        }
        jsonObj.put("startTime", this.startTime);
        jsonObj.put("endTime", this.endTime);
        jsonObj.put("mileage", this.mileage);
        // put rejects NaN and infinite doubles with a JSONException, so serialize fails if any
        // speed field still holds the NaN that a missing key produced.
        jsonObj.put("speedMax", this.speedMax);
        jsonObj.put("speedMin", this.speedMin);
        jsonObj.put("speedArg", this.speedArg);
        jsonObj.put("altitudeMax", this.altitudeMax);
        jsonObj.put("altitudeMin", this.altitudeMin);
        jsonObj.put("calorie", this.calorie);
        jsonObj.put("step", this.step);
        if (this.status != null) {
            jsonObj.put("status", this.status);
        }
        if (this.trace != null) {
            jsonObj.put("trace", this.trace);
        }
        if (this.stepKey != null) {
            jsonObj.put("stepKey", this.stepKey);
        }
        if (this.traceImg != null) {
            jsonObj.put("traceImg", this.traceImg);
        }
        jsonObj.put("day", this.day);
        jsonObj.put("totalMileage", this.totalMileage);
        if (this.timeInfo != null) {
            jsonObj.put("timeInfo", this.timeInfo);
        }
        jsonObj.put("cost", this.cost);

        return jsonObj;
    }
}
