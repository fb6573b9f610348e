/*
 * Carries a start and end month/year pair as four ints and converts them to and from JSON. A
 * missing or non-numeric key reads as 0. A null or empty input yields null, and serialize always
 * writes all four keys.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportMonthlyStatisBO {
    public int monthStart;
    public int yearStart;
    public int monthEnd;
    public int yearEnd;

    public Api_TRACK_SportMonthlyStatisBO() {
    }

    public static Api_TRACK_SportMonthlyStatisBO deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportMonthlyStatisBO deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportMonthlyStatisBO obj = new Api_TRACK_SportMonthlyStatisBO();

        // The four values are independent. Nothing checks that a month lies in a valid range or
        // that the start comes before the end, so a monthStart of 13 is kept as 13.
        obj.monthStart = jsonObj.optInt("monthStart");
        obj.yearStart = jsonObj.optInt("yearStart");
        obj.monthEnd = jsonObj.optInt("monthEnd");
        obj.yearEnd = jsonObj.optInt("yearEnd");

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        jsonObj.put("monthStart", this.monthStart);
        jsonObj.put("yearStart", this.yearStart);
        jsonObj.put("monthEnd", this.monthEnd);
        jsonObj.put("yearEnd", this.yearEnd);

        return jsonObj;
    }
}
