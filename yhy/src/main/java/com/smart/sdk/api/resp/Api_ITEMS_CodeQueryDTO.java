/*
 * Carries a query by boothCode with paging and a coordinate pair, converting it to and from JSON.
 * The coordinates are doubles, which changes their defaults: a missing longitude or latitude reads
 * as NaN rather than 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_CodeQueryDTO {

    public String boothCode;
    public int pageNo;
    public int pageSize;
    public double longitude;
    public double latitude;

    public static Api_ITEMS_CodeQueryDTO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_CodeQueryDTO codeQueryDTO = deserialize(jsonObj);
        return codeQueryDTO;
    }

    public static Api_ITEMS_CodeQueryDTO deserialize(JSONObject jsonObj) throws JSONException {
        // Null for null, JSONObject.NULL or {}, so an all-empty query gives no instance.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_CodeQueryDTO codeQueryDTO = new Api_ITEMS_CodeQueryDTO();
        if (!jsonObj.isNull("boothCode")) {
            codeQueryDTO.boothCode = jsonObj.optString("boothCode", null);
        }
        codeQueryDTO.pageNo = jsonObj.optInt("pageNo");
        codeQueryDTO.pageSize = jsonObj.optInt("pageSize");
        // optDouble returns NaN when the key is missing or not numeric, while pageNo and pageSize
        // above fall back to 0.
        codeQueryDTO.longitude = jsonObj.optDouble("longitude");
        codeQueryDTO.latitude = jsonObj.optDouble("latitude");
        return codeQueryDTO;
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles with JSONException, so longitude and
     * latitude must hold finite numbers before this is called.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if (this.boothCode != null) {
            jsonObj.put("boothCode", this.boothCode);
        }
        jsonObj.put("pageNo", this.pageNo);
        jsonObj.put("pageSize", this.pageSize);
        jsonObj.put("longitude", this.longitude);
        jsonObj.put("latitude", this.latitude);
        return jsonObj;
    }
}
