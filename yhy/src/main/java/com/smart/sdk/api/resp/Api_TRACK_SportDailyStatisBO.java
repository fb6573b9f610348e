/*
 * Carries a dayStart/dayEnd pair of longs and converts it to and from JSON. A missing or
 * non-numeric key reads as 0. A null or empty input yields null rather than an instance, and
 * serialize always writes both keys.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportDailyStatisBO {
    public long dayStart;
    public long dayEnd;

    public Api_TRACK_SportDailyStatisBO() {
    }

    public static Api_TRACK_SportDailyStatisBO deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportDailyStatisBO deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportDailyStatisBO obj = new Api_TRACK_SportDailyStatisBO();

        // No ordering between dayStart and dayEnd is checked; whatever values arrive are kept.
        obj.dayStart = jsonObj.optLong("dayStart");
        obj.dayEnd = jsonObj.optLong("dayEnd");

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        jsonObj.put("dayStart", this.dayStart);
        jsonObj.put("dayEnd", this.dayEnd);

        return jsonObj;
    }
}
