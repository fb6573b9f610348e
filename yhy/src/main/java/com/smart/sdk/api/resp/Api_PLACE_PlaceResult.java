/*
 * Represents one entry of a place list: the place id and nested place, price, distance, a
 * collected flag, district name, main icon URL and a list of images. deserialize reads each key
 * with a default, passing the nested place to Api_PLACE_Place and each image to
 * Api_PLACE_PlaceImage, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceResult {

	public long placeId;
	public Api_PLACE_Place place;
	public double price;
	public double distance;
	public boolean collectFlg;
	public String districtName;
	public String mainIconUrl;
	public List<Api_PLACE_PlaceImage> placeImageList;

	public static Api_PLACE_PlaceResult deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceResult deserialize(JSONObject json) throws JSONException {
        // {} yields null, which lets list parsers treat empty entries as absent.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceResult instance = new Api_PLACE_PlaceResult();
        instance.placeId = json.optLong("placeId");
        // A missing or non-object "place" is passed to Api_PLACE_Place.deserialize as null.
        instance.place = Api_PLACE_Place.deserialize(json.optJSONObject("place"));
        // optDouble gives NaN, not 0, for a missing or non-numeric value, so an entry without
        // price or distance holds NaN.
        instance.price = json.optDouble("price");
        instance.distance = json.optDouble("distance");
        // A missing or non-boolean flag reads as false.
        instance.collectFlg = json.optBoolean("collectFlg");
        // A missing key and JSON null both leave the string null instead of storing the text
        // "null".
        if(!json.isNull("districtName")) {
            instance.districtName = json.optString("districtName", null);
        }
        if(!json.isNull("mainIconUrl")) {
            instance.mainIconUrl = json.optString("mainIconUrl", null);
        }
        {
            // A missing array leaves placeImageList null; empty or non-object entries are skipped,
            // and because Api_PLACE_PlaceImage.deserialize returns non-null for any non-empty
            // object, the list contains no nulls.
            JSONArray jsonArray0 = json.optJSONArray("placeImageList");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.placeImageList = new ArrayList<Api_PLACE_PlaceImage>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    instance.placeImageList.add(Api_PLACE_PlaceImage.deserialize(json0));
                }
            }
        }
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        json_.put("placeId", placeId);
        if(place != null) {
            json_.put("place", place.serialize());
        }
        // JSONObject.put throws JSONException for NaN or infinite doubles, so serializing an entry
        // whose price or distance was absent from its source JSON fails here.
        json_.put("price", price);
        json_.put("distance", distance);
        json_.put("collectFlg", collectFlg);
        if(districtName != null) {
            json_.put("districtName", districtName);
        }
        if(mainIconUrl != null) {
            json_.put("mainIconUrl", mainIconUrl);
        }
        // A null image list omits the key; null elements are skipped, so a list of two images and
        // one null writes two objects.
        if(placeImageList != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_PlaceImage obj_: placeImageList) {
                if(obj_ != null) {
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("placeImageList", jsonArray_);
        }
        return json_;
    }
}
