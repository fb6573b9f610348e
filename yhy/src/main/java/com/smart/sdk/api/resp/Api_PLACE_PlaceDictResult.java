/*
 * Maps a JSON object holding one "dictList" array to and from a list of Api_PLACE_Dict objects,
 * delegating each element to that type's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceDictResult {

	public List<Api_PLACE_Dict> dictList;

	public static Api_PLACE_PlaceDictResult deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; malformed or non-object text makes the JSONObject
        // constructor throw JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceDictResult deserialize(JSONObject json) throws JSONException {
        // {} is treated as no data and returns null, so a non-null result always came from an
        // object with at least one key.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceDictResult instance = new Api_PLACE_PlaceDictResult();
        {
            // A missing or non-array "dictList" leaves dictList null, while [] gives an empty
            // list, so callers must check for null as well as emptiness.
            JSONArray jsonArray0 = json.optJSONArray("dictList");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.dictList = new ArrayList<Api_PLACE_Dict>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    // Null, non-object and empty entries are skipped, so [{}, {"a":1}, null]
                    // yields one dictionary entry.
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    instance.dictList.add(Api_PLACE_Dict.deserialize(json0));
                }
            }
        }
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // A null list omits the key; null elements inside a list are skipped rather than written
        // as JSON null.
        if(dictList != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_Dict obj_: dictList) {
                if(obj_ != null) {
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("dictList", jsonArray_);
        }
        return json_;
    }
}
