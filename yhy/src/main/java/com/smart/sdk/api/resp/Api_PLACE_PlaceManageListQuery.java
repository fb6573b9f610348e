/*
 * Carries query fields (name, city and district codes, three byte flags, category, key, source id
 * and paging) and converts them between JSON and fields. Strings are read only when present and
 * non-null, numbers default to 0, and serialize writes every number but only non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceManageListQuery {

	public String name;
	public String cityCode;
	public String districtCode;
	public byte isSign;
	public byte isShelves;
	public byte businessMode;
	public int categoryId;
	public String key;
	public int sourceId;
	public int pageSize;
	public int pageNo;

	public static Api_PLACE_PlaceManageListQuery deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; text that is not a JSON object makes the JSONObject
        // constructor throw JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceManageListQuery deserialize(JSONObject json) throws JSONException {
        // {} is treated as no query and returns null.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceManageListQuery instance = new Api_PLACE_PlaceManageListQuery();
        // A missing key and JSON null both leave the string null; a numeric value such as 12 is
        // read as "12".
        if(!json.isNull("name")) {
            instance.name = json.optString("name", null);
        }
        if(!json.isNull("cityCode")) {
            instance.cityCode = json.optString("cityCode", null);
        }
        if(!json.isNull("districtCode")) {
            instance.districtCode = json.optString("districtCode", null);
        }
        // The three flags are narrowed to bytes, keeping only the low eight bits: 300 becomes 44
        // and 128 becomes -128.
        instance.isSign = (byte)json.optInt("isSign");
        instance.isShelves = (byte)json.optInt("isShelves");
        instance.businessMode = (byte)json.optInt("businessMode");
        instance.categoryId = json.optInt("categoryId");
        if(!json.isNull("key")) {
            instance.key = json.optString("key", null);
        }
        // Unlike Api_PLACE_PlaceListQuery, which narrows sourceId to a byte, this sourceId is a
        // full int, so a value such as 300 is kept unchanged.
        instance.sourceId = json.optInt("sourceId");
        // Paging values default to 0 when missing, and no range check is made.
        instance.pageSize = json.optInt("pageSize");
        instance.pageNo = json.optInt("pageNo");
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // Null strings are omitted rather than written as JSON null, and deserialize reads the
        // absence back as null.
        if(name != null) {
            json_.put("name", name);
        }
        if(cityCode != null) {
            json_.put("cityCode", cityCode);
        }
        if(districtCode != null) {
            json_.put("districtCode", districtCode);
        }
        // Every numeric field is written even when it is still 0, so the output cannot show which
        // ones the caller actually set.
        json_.put("isSign", isSign);
        json_.put("isShelves", isShelves);
        json_.put("businessMode", businessMode);
        json_.put("categoryId", categoryId);
        if(key != null) {
            json_.put("key", key);
        }
        json_.put("sourceId", sourceId);
        json_.put("pageSize", pageSize);
        json_.put("pageNo", pageNo);
        return json_;
    }
}
