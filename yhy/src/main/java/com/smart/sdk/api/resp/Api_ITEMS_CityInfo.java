/*
 * Holds one city record and converts between JSON and its cityId, cityCode, name and type fields
 * through deserialize and serialize. Numbers default to 0 and text to null when absent, and
 * serialize omits null text.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_CityInfo {
    public long cityId;
    public int cityCode;
    public String name;
    public String type;

    public static Api_ITEMS_CityInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_CityInfo cityInfo = deserialize(jsonObj);
        return cityInfo;
    }

    /**
     * Null for null, JSONObject.NULL or {}; otherwise cityId and cityCode read as 0 when missing
     * or non-numeric, so 0 also stands for absent.
     */
    public static Api_ITEMS_CityInfo deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_CityInfo cityInfo = new Api_ITEMS_CityInfo();
        cityInfo.cityId = jsonObj.optLong("cityId");
        cityInfo.cityCode = jsonObj.optInt("cityCode");
        if (!jsonObj.isNull("name")) {
            cityInfo.name = jsonObj.optString("name", null);
        }
        if (!jsonObj.isNull("type")) {
            cityInfo.type = jsonObj.optString("type", null);
        }
        return cityInfo;
    }

    /**
     * cityId and cityCode are always written, so even an instance holding only defaults serializes
     * to a non-empty object.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("cityId", this.cityId);
        jsonObj.put("cityCode", this.cityCode);
        if (this.name != null) {
            jsonObj.put("name", this.name);
        }
        if (this.type != null) {
            jsonObj.put("type", this.type);
        }
        return jsonObj;
    }
}
