/*
 * Pairs a place id with its full Api_PLACE_PlaceDetail and converts both between JSON and fields,
 * delegating the nested detail to that type's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceInfoResult {

	public Api_PLACE_PlaceDetail placeDetail;
	public long placeId;

	public static Api_PLACE_PlaceInfoResult deserialize(String jsonStr) throws JSONException {
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceInfoResult deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceInfoResult instance = new Api_PLACE_PlaceInfoResult();
        // A missing, non-object or empty "placeDetail" leaves placeDetail null, since
        // Api_PLACE_PlaceDetail.deserialize returns null in each of those cases.
        instance.placeDetail = Api_PLACE_PlaceDetail.deserialize(json.optJSONObject("placeDetail"));
        // A missing or non-numeric placeId reads as 0.
        instance.placeId = json.optLong("placeId");
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // A null detail omits its key, but placeId is always written, as 0 if unset.
        if(placeDetail != null) {
            json_.put("placeDetail", placeDetail.serialize());
        }
        json_.put("placeId", placeId);
        return json_;
    }
}
