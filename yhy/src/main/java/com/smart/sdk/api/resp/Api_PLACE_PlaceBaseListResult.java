/*
 * Maps a JSON object holding one "placeBaseList" array to and from a list of Api_PLACE_PlaceBase
 * objects. Each array element is handed to that type's own deserialize, and each list item to its
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceBaseListResult {

	public List<Api_PLACE_PlaceBase> placeBaseList;

	public static Api_PLACE_PlaceBaseListResult deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null without parsing; any other text that is not a JSON object
        // makes the JSONObject constructor throw JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceBaseListResult deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} counts as no data, so callers get null rather than an
        // instance with a null list.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceBaseListResult instance = new Api_PLACE_PlaceBaseListResult();
        {
            // optJSONArray yields null when the key is absent or holds a non-array, which leaves
            // placeBaseList null; an empty array gives an empty list instead.
            JSONArray jsonArray0 = json.optJSONArray("placeBaseList");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.placeBaseList = new ArrayList<Api_PLACE_PlaceBase>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    // Null, non-object and empty entries are dropped, so [{}, {"a":1}] produces a
                    // one-element list and list positions need not match array positions.
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    instance.placeBaseList.add(Api_PLACE_PlaceBase.deserialize(json0));
                }
            }
        }
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // A null list omits the key, while an empty list writes [], so the two cases stay distinct
        // in the output.
        if(placeBaseList != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_PlaceBase obj_: placeBaseList) {
                if(obj_ != null) {
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("placeBaseList", jsonArray_);
        }
        return json_;
    }
}
