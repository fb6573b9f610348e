/*
 * Maps a live record, made of three long ids, two int counters and nine optional strings, to and
 * from JSON. Deserialize reads each field independently, defaulting numbers to 0 and strings to
 * null. Serialize writes numbers unconditionally but drops null strings, so an absent string stays
 * absent on output while a missing number comes back as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_LiveRecordDTO {
    public long liveId;
    public long batchId;
    public long liveCategoryCode;
    public String liveCategoryName;
    public String liveTitle;
    public String liveCover;
    public String liveStatus;
    public String status;
    public String locationCityCode;
    public String locationCityName;
    public int onlineCount;
    public int viewCount;
    public String liveScreenType;
    public String nickname;

    /**
     * Null or empty text returns null. Any other text must parse as a JSON object, or
     * JSONException propagates.
     */
    public static Api_SNSCENTER_LiveRecordDTO deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_LiveRecordDTO deserialize(JSONObject json) throws JSONException {
        // {} and JSON null give null, so callers must check the result before using it.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_LiveRecordDTO obj = new Api_SNSCENTER_LiveRecordDTO();
        obj.liveId = json.optLong("liveId");
        obj.batchId = json.optLong("batchId");
        // liveCategoryCode is read as a number, whereas locationCityCode below is read as text. A
        // value here that cannot be read as a number becomes 0.
        obj.liveCategoryCode = json.optLong("liveCategoryCode");
        if (!json.isNull("liveCategoryName")) {
            obj.liveCategoryName = json.optString("liveCategoryName", null);
        }
        if (!json.isNull("liveTitle")) {
            obj.liveTitle = json.optString("liveTitle", null);
        }
        if (!json.isNull("liveCover")) {
            obj.liveCover = json.optString("liveCover", null);
        }
        if (!json.isNull("liveStatus")) {
            obj.liveStatus = json.optString("liveStatus", null);
        }
        if (!json.isNull("status")) {
            obj.status = json.optString("status", null);
        }
        // Read as a string, so a numeric value arrives as its text form; for example, 12 becomes
        // "12".
        if (!json.isNull("locationCityCode")) {
            obj.locationCityCode = json.optString("locationCityCode", null);
        }
        if (!json.isNull("locationCityName")) {
            obj.locationCityName = json.optString("locationCityName", null);
        }
        // Counters use optInt, so absent or non-numeric values read as 0.
        obj.onlineCount = json.optInt("onlineCount");
        obj.viewCount = json.optInt("viewCount");
        if (!json.isNull("liveScreenType")) {
            obj.liveScreenType = json.optString("liveScreenType", null);
        }
        if (!json.isNull("nickname")) {
            obj.nickname = json.optString("nickname", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("liveId", this.liveId);
        json.put("batchId", this.batchId);
        json.put("liveCategoryCode", this.liveCategoryCode);
        // Each string is written only when non-null, so the output never contains JSON null for
        // these keys.
        if (this.liveCategoryName != null) {
            json.put("liveCategoryName", this.liveCategoryName);
        }
        if (this.liveTitle != null) {
            json.put("liveTitle", this.liveTitle);
        }
        if (this.liveCover != null) {
            json.put("liveCover", this.liveCover);
        }
        if (this.liveStatus != null) {
            json.put("liveStatus", this.liveStatus);
        }
        if (this.status != null) {
            json.put("status", this.status);
        }
        if (this.locationCityCode != null) {
            json.put("locationCityCode", this.locationCityCode);
        }
        if (this.locationCityName != null) {
            json.put("locationCityName", this.locationCityName);
        }
        // Counters are written even when 0, so after a round trip a zero count and a missing one
        // look the same.
        json.put("onlineCount", this.onlineCount);
        json.put("viewCount", this.viewCount);
        if (this.liveScreenType != null) {
            json.put("liveScreenType", this.liveScreenType);
        }
        if (this.nickname != null) {
            json.put("nickname", this.nickname);
        }
        return json;
    }
}
