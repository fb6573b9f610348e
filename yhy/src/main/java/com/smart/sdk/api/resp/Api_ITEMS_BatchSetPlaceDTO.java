/*
 * Maps a batch place-setting payload to and from JSON: deserialize(String) parses the text and
 * hands off to deserialize(JSONObject), which copies orgId, the sportType list and four int
 * settings, and serialize rebuilds the same keys. Missing ints read as 0, and a missing or
 * non-array sportType leaves the array null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_BatchSetPlaceDTO {
    public long orgId;
    /**
     * Null means the key was missing or not an array, while an empty JSON array gives a
     * zero-length array.
     */
    public int sportType[];
    public int sellStartTime;
    public int bSellMinUnit;
    public int cSellMinUnit;
    public int cMinSaleTime;

    public static Api_ITEMS_BatchSetPlaceDTO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_BatchSetPlaceDTO batchSetPlaceDTO = deserialize(jsonObj);
        return batchSetPlaceDTO;
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object, so {} never produces an instance.
     */
    public static Api_ITEMS_BatchSetPlaceDTO deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_BatchSetPlaceDTO batchSetPlaceDTO = new Api_ITEMS_BatchSetPlaceDTO();
        batchSetPlaceDTO.orgId = jsonObj.optLong("orgId");
        JSONArray sportTypeJsonArray = jsonObj.optJSONArray("sportType");
        if (sportTypeJsonArray != null) {
            int length = sportTypeJsonArray.length();
            batchSetPlaceDTO.sportType = new int[length];
            for (int i = 0; i < length; i++) {
                // optInt yields 0 for an element that is not a number, so the array length always
                // matches the JSON array; for example [1,"x",3] becomes {1,0,3}.
                batchSetPlaceDTO.sportType[i] = sportTypeJsonArray.optInt(i);
            }
        }
        batchSetPlaceDTO.sellStartTime = jsonObj.optInt("sellStartTime");
        batchSetPlaceDTO.bSellMinUnit = jsonObj.optInt("bSellMinUnit");
        batchSetPlaceDTO.cSellMinUnit = jsonObj.optInt("cSellMinUnit");
        batchSetPlaceDTO.cMinSaleTime = jsonObj.optInt("cMinSaleTime");
        return batchSetPlaceDTO;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("orgId", this.orgId);
        // A null array leaves the key out, while a zero-length array writes [].
        if (this.sportType != null) {
            JSONArray jSONArray = new JSONArray();
            for (int i : this.sportType) {
                jSONArray.put(i);
            }
            jsonObj.put("sportType", jSONArray);
        }
        jsonObj.put("sellStartTime", this.sellStartTime);
        jsonObj.put("bSellMinUnit", this.bSellMinUnit);
        jsonObj.put("cSellMinUnit", this.cSellMinUnit);
        jsonObj.put("cMinSaleTime", this.cMinSaleTime);
        return jsonObj;
    }
}
