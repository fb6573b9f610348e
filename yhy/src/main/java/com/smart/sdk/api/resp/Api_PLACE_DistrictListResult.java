/*
 * Wraps a list of Api_PLACE_District and converts it to and from org.json, passing each element to
 * that class's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_DistrictListResult {
    public List<Api_PLACE_District> districtList;

    public static Api_PLACE_DistrictListResult deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        }
        return null;
    }

    public static Api_PLACE_DistrictListResult deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        }

        Api_PLACE_DistrictListResult bean = new Api_PLACE_DistrictListResult();
        // A missing or non-array districtList key leaves the list null, while an empty array gives
        // an empty list.
        JSONArray districtListArray = object.optJSONArray("districtList");
        if (districtListArray != null) {
            int num = districtListArray.length();
            bean.districtList = new ArrayList<>(num);
            for (int i = 0; i < num; i++) {
                JSONObject districtListObj = districtListArray.optJSONObject(i);
                // Non-object and empty-object entries are dropped, so [{"id":1}, {}, 3] gives one
                // district, and the nested deserialize never returns null here.
                if (districtListObj != null && districtListObj != JSONObject.NULL && districtListObj.length() > 0) {
                    bean.districtList.add(Api_PLACE_District.deserialize(districtListObj));
                }
            }
        }
        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        if (districtList != null) {
            JSONArray districtListArray = new JSONArray();
            for (Api_PLACE_District item : districtList) {
                // Null entries are skipped rather than written as JSON null.
                if (item != null) {
                    districtListArray.put(item.serialize());
                }
            }
            // The key is written even when the list is empty, so absent and empty lists stay
            // distinct after a round trip.
            object.put("districtList", districtListArray);
        }
        return object;
    }
}
