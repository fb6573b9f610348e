/*
 * Converts a place's detail record between JSON and fields: a nested place, three lists (units,
 * images, categories), a collected flag and a rule result. deserialize passes each nested object
 * and every list element to the matching type's deserialize, and serialize mirrors it key for key
 * with each type's serialize. Missing keys leave object and list fields null and collectFlg false;
 * serialize then leaves out the null ones but always writes collectFlg.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceDetail {

	public Api_PLACE_Place place;
	public List<Api_PLACE_PlaceUnit> placeUnitList;
	public List<Api_PLACE_PlaceImage> placeImageList;
	public List<Api_PLACE_Category> placeCategoryList;
	public boolean collectFlg;
	public Api_PLACE_PlaceRuleResult placeRuleResult;

	public static Api_PLACE_PlaceDetail deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; text that is not a JSON object makes the JSONObject
        // constructor throw JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceDetail deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} is treated like no object and yields null, not an instance
        // with every field unset.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceDetail instance = new Api_PLACE_PlaceDetail();
        // optJSONObject gives null for a missing or non-object "place", and that null is passed on
        // to Api_PLACE_Place.deserialize unchanged.
        instance.place = Api_PLACE_Place.deserialize(json.optJSONObject("place"));
        {
            // Each of the three list blocks follows one rule: a missing or non-array key leaves
            // the field null, an empty array gives an empty list, and empty or non-object entries
            // are skipped, so the list can be shorter than the JSON array.
            JSONArray jsonArray0 = json.optJSONArray("placeUnitList");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.placeUnitList = new ArrayList<Api_PLACE_PlaceUnit>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    instance.placeUnitList.add(Api_PLACE_PlaceUnit.deserialize(json0));
                }
            }
        }
        {
            JSONArray jsonArray0 = json.optJSONArray("placeImageList");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.placeImageList = new ArrayList<Api_PLACE_PlaceImage>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    // Api_PLACE_PlaceImage.deserialize returns non-null for any non-empty object,
                    // and empty ones are filtered just above, so placeImageList never holds null
                    // entries.
                    instance.placeImageList.add(Api_PLACE_PlaceImage.deserialize(json0));
                }
            }
        }
        {
            JSONArray jsonArray0 = json.optJSONArray("placeCategoryList");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.placeCategoryList = new ArrayList<Api_PLACE_Category>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    instance.placeCategoryList.add(Api_PLACE_Category.deserialize(json0));
                }
            }
        }
        // optBoolean gives false when the key is missing or holds something other than a boolean
        // or the strings "true"/"false", so an absent flag reads as false.
        instance.collectFlg = json.optBoolean("collectFlg");
        // A missing or non-object "placeRuleResult" is passed to
        // Api_PLACE_PlaceRuleResult.deserialize as null.
        instance.placeRuleResult = Api_PLACE_PlaceRuleResult.deserialize(json.optJSONObject("placeRuleResult"));
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // Nested objects are written only when non-null, so a detail without a place produces JSON
        // with no "place" key at all.
        if(place != null) {
            json_.put("place", place.serialize());
        }
        if(placeUnitList != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_PlaceUnit obj_: placeUnitList) {
                // Null list elements are skipped, so the written array can be shorter than the
                // list, e.g. a list of three with one null writes two objects.
                if(obj_ != null) {
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("placeUnitList", jsonArray_);
        }
        if(placeImageList != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_PlaceImage obj_: placeImageList) {
                if(obj_ != null) {
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("placeImageList", jsonArray_);
        }
        if(placeCategoryList != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_Category obj_: placeCategoryList) {
                if(obj_ != null) {
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("placeCategoryList", jsonArray_);
        }
        // collectFlg is a primitive with no absent state, so it is written every time, as false
        // when never set.
        json_.put("collectFlg", collectFlg);
        if(placeRuleResult != null) {
            json_.put("placeRuleResult", placeRuleResult.serialize());
        }
        return json_;
    }
}
