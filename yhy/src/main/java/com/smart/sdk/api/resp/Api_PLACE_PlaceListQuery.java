/*
 * Carries query fields (user id, city and district codes, category, key, name, current
 * coordinates, paging, sort type and three more byte flags) and converts them between JSON and
 * fields. Numbers are read with defaults, strings only when present and non-null; serialize writes
 * every number but only non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceListQuery {

	public long uid;
	public String cityCode;
	public String districtCode;
	public int categoryId;
	public String key;
	public String name;
	public double currentLat;
	public double currentLng;
	public int pageSize;
	public int pageNo;
	public byte sortType;
	public byte isSign;
	public byte isShelves;
	public byte sourceId;

	public static Api_PLACE_PlaceListQuery deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; text that does not parse as a JSON object makes the
        // JSONObject constructor throw JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceListQuery deserialize(JSONObject json) throws JSONException {
        // {} yields null rather than a query with every field at its default.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceListQuery instance = new Api_PLACE_PlaceListQuery();
        instance.uid = json.optLong("uid");
        // Each string is assigned only when the key exists and is not JSON null, so both cases
        // leave it null instead of the text "null".
        if(!json.isNull("cityCode")) {
            instance.cityCode = json.optString("cityCode", null);
        }
        if(!json.isNull("districtCode")) {
            instance.districtCode = json.optString("districtCode", null);
        }
        instance.categoryId = json.optInt("categoryId");
        if(!json.isNull("key")) {
            instance.key = json.optString("key", null);
        }
        if(!json.isNull("name")) {
            instance.name = json.optString("name", null);
        }
        // optDouble returns NaN, not 0, when the key is missing or not numeric, so absent
        // coordinates come back as NaN.
        instance.currentLat = json.optDouble("currentLat");
        instance.currentLng = json.optDouble("currentLng");
        // Paging values default to 0 when missing, and nothing here checks that they are positive.
        instance.pageSize = json.optInt("pageSize");
        instance.pageNo = json.optInt("pageNo");
        // Each int is narrowed to a byte, keeping its low eight bits: 256 becomes 0, 257 becomes
        // 1, and -1 stays -1.
        instance.sortType = (byte)json.optInt("sortType");
        instance.isSign = (byte)json.optInt("isSign");
        instance.isShelves = (byte)json.optInt("isShelves");
        instance.sourceId = (byte)json.optInt("sourceId");
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        json_.put("uid", uid);
        if(cityCode != null) {
            json_.put("cityCode", cityCode);
        }
        if(districtCode != null) {
            json_.put("districtCode", districtCode);
        }
        json_.put("categoryId", categoryId);
        if(key != null) {
            json_.put("key", key);
        }
        if(name != null) {
            json_.put("name", name);
        }
        // JSONObject.put throws JSONException for NaN or infinite doubles, so a query read from
        // JSON without currentLat or currentLng fails here unless the coordinates are set first.
        json_.put("currentLat", currentLat);
        json_.put("currentLng", currentLng);
        json_.put("pageSize", pageSize);
        json_.put("pageNo", pageNo);
        // The byte fields are written as plain JSON numbers, so a negative byte such as -56
        // appears as -56.
        json_.put("sortType", sortType);
        json_.put("isSign", isSign);
        json_.put("isShelves", isShelves);
        json_.put("sourceId", sourceId);
        return json_;
    }
}
