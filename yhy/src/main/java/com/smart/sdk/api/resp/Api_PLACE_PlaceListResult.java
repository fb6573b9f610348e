/*
 * Holds one page of place results together with paging counters and converts it between JSON and
 * fields. Each "placeResults" entry is parsed by Api_PLACE_PlaceResult.deserialize and written
 * back by its serialize, while pageNo, pageSize and totalCount are copied as plain ints that
 * default to 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceListResult {

	public List<Api_PLACE_PlaceResult> placeResults;
	public int pageNo;
	public int pageSize;
	public int totalCount;

	public static Api_PLACE_PlaceListResult deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceListResult deserialize(JSONObject json) throws JSONException {
        // {} yields null, so an empty response body and an empty object are handled alike.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceListResult instance = new Api_PLACE_PlaceListResult();
        {
            // A missing or non-array "placeResults" leaves the list null; [] gives an empty list.
            JSONArray jsonArray0 = json.optJSONArray("placeResults");
            if(jsonArray0 != null) {
                int length0 = jsonArray0.length();
                instance.placeResults = new ArrayList<Api_PLACE_PlaceResult>(length0);
                for(int j0 = 0; j0 < length0; j0++) {
                    JSONObject json0 = jsonArray0.optJSONObject(j0);
                    // Empty and non-object entries are skipped, and
                    // Api_PLACE_PlaceResult.deserialize returns non-null for any non-empty object,
                    // so the list holds no nulls but may be shorter than the array: [{},
                    // {"placeId":1}] gives one result.
                    if(json0 == null || json0 == JSONObject.NULL || json0.length() <= 0) {
                        continue;
                    }
                    instance.placeResults.add(Api_PLACE_PlaceResult.deserialize(json0));
                }
            }
        }
        // The counters are read independently of the list, and nothing checks that totalCount or
        // pageSize agrees with placeResults.size().
        instance.pageNo = json.optInt("pageNo");
        instance.pageSize = json.optInt("pageSize");
        instance.totalCount = json.optInt("totalCount");
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // A null list omits the key; the counters below are written whether or not the list
        // exists.
        if(placeResults != null) {
            JSONArray jsonArray_ = new JSONArray();
            for(Api_PLACE_PlaceResult obj_: placeResults) {
                if(obj_ != null) {
                    // Each result's serialize throws JSONException if its price or distance is
                    // NaN, which aborts writing the whole page.
                    jsonArray_.put(obj_.serialize());
                }
            }
            json_.put("placeResults", jsonArray_);
        }
        json_.put("pageNo", pageNo);
        json_.put("pageSize", pageSize);
        json_.put("totalCount", totalCount);
        return json_;
    }
}
