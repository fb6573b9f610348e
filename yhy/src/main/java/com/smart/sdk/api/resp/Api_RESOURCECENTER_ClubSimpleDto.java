/*
 * Maps a club summary between a JSON object and public fields: four string fields, a long id and
 * two integers. deserialize(String) parses the text and defers to deserialize(JSONObject);
 * serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ClubSimpleDto {
    public String clubName;
    
    public long clubId;
    
    public String logoUrl;
    
    public int actNum;
    
    public int actMonth;
    
    public String clubAmount;
    
    public String url;

    public static Api_RESOURCECENTER_ClubSimpleDto deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    /**
     * Null, JSON null or an object with no keys returns null.
     */
    public static Api_RESOURCECENTER_ClubSimpleDto deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ClubSimpleDto target = new Api_RESOURCECENTER_ClubSimpleDto();
        // Each string is read only when its key is present and not JSON null, so either case
        // leaves the field null instead of holding the text "null".
        if (!jsonObj.isNull("clubName")) {
            target.clubName = jsonObj.optString("clubName", null);
        }
        // optLong and optInt give 0 for missing or non-numeric values.
        target.clubId = jsonObj.optLong("clubId");
        if (!jsonObj.isNull("logoUrl")) {
            target.logoUrl = jsonObj.optString("logoUrl", null);
        }
        target.actNum = jsonObj.optInt("actNum");
        target.actMonth = jsonObj.optInt("actMonth");
        if (!jsonObj.isNull("clubAmount")) {
            target.clubAmount = jsonObj.optString("clubAmount", null);
        }
        if (!jsonObj.isNull("url")) {
            target.url = jsonObj.optString("url", null);
        }
        return target;
    }


    /**
     * Null strings are omitted from the output, while the numeric fields are always written, so a
     * missing number read in goes back out as 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (clubName != null) {
            obj.put("clubName", clubName);
        }
        obj.put("clubId", clubId);
        if (logoUrl != null) {
            obj.put("logoUrl", logoUrl);
        }
        obj.put("actNum", actNum);
        obj.put("actMonth", actMonth);
        if (clubAmount != null) {
            obj.put("clubAmount", clubAmount);
        }
        if (url != null) {
            obj.put("url", url);
        }
        return obj;
    }
    
}
