/*
 * Wraps the array rateCaseList of Api_COMCENTER_RateCaseInfo objects. Parsing hands each non-empty
 * object element to Api_COMCENTER_RateCaseInfo.deserialize and collects the results. Serializing
 * reverses this and drops null items. A missing array gives a null list, and an empty one gives an
 * empty list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//
//list
//
public class Api_COMCENTER_RateCaseList {

    public List<Api_COMCENTER_RateCaseInfo> rateCaseList;


    public static Api_COMCENTER_RateCaseList deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateCaseList deserialize(JSONObject json) throws JSONException {
        // Text such as {} arrives here as an empty object and yields null, not an empty wrapper.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_RateCaseList obj = new Api_COMCENTER_RateCaseList();

        JSONArray rateCaseListJsonArray = json.optJSONArray("rateCaseList");
        if(rateCaseListJsonArray != null) {
            int rateCaseList_count = rateCaseListJsonArray.length();
            obj.rateCaseList = new ArrayList<>(rateCaseList_count);
            for (int rateCaseList_i = 0; rateCaseList_i < rateCaseList_count; rateCaseList_i++) {
                JSONObject rateCaseList_item_json = rateCaseListJsonArray.optJSONObject(rateCaseList_i);
                // This test keeps nulls out of the list: Api_COMCENTER_RateCaseInfo.deserialize
                // returns null for an empty object, and such elements are skipped before that
                // call.
                if (rateCaseList_item_json != null && rateCaseList_item_json != JSONObject.NULL && rateCaseList_item_json.length() > 0) {
                    obj.rateCaseList.add(Api_COMCENTER_RateCaseInfo.deserialize(rateCaseList_item_json));
                }
            }
        }


        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.rateCaseList != null) {
            JSONArray rateCaseListJsonArray = new JSONArray();
            for (Api_COMCENTER_RateCaseInfo rateCaseList_item : this.rateCaseList) {
                if (rateCaseList_item != null) {
                    // Each item writes its own code, name and count.
                    rateCaseListJsonArray.put(rateCaseList_item.serialize());
                }
            }
            json.put("rateCaseList", rateCaseListJsonArray);
        }

        return json;
    }

}
