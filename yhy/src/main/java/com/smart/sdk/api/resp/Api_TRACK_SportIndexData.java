/*
 * Bundles three nested sport summaries into one JSON object: total statistics, weekly ranking and
 * configuration. On read, each sub-object from optJSONObject is handed to the matching type's
 * deserialize. On write, each non-null field's serialize is called, and a null field is left out
 * of the output.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportIndexData {
    public Api_TRACK_SportTotalStatis sportTotalStatis;
    public Api_TRACK_SportWeeklyStatisRanking sportWeeklyStatisRanking;
    public Api_TRACK_SportConfigInfo sportConfigInfo;

    public Api_TRACK_SportIndexData() {
    }

    public static Api_TRACK_SportIndexData deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportIndexData deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportIndexData obj = new Api_TRACK_SportIndexData();

        obj.sportTotalStatis = Api_TRACK_SportTotalStatis.deserialize(jsonObj.optJSONObject("sportTotalStatis"));
        obj.sportWeeklyStatisRanking = Api_TRACK_SportWeeklyStatisRanking.deserialize(jsonObj.optJSONObject("sportWeeklyStatisRanking"));
        // Api_TRACK_SportConfigInfo.deserialize returns null for a null or empty sub-object, so a
        // missing or {} sportConfigInfo leaves the field null.
        obj.sportConfigInfo = Api_TRACK_SportConfigInfo.deserialize(jsonObj.optJSONObject("sportConfigInfo"));

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        if (this.sportTotalStatis != null) {
            jsonObj.put("sportTotalStatis", this.sportTotalStatis.serialize());
        }
        if (this.sportWeeklyStatisRanking != null) {
            jsonObj.put("sportWeeklyStatisRanking", this.sportWeeklyStatisRanking.serialize());
        }
        // Because sportConfigInfo.serialize omits its own null fields, a config with every field
        // null is written as {} and reads back as null.
        if (this.sportConfigInfo != null) {
            jsonObj.put("sportConfigInfo", this.sportConfigInfo.serialize());
        }

        return jsonObj;
    }
}
