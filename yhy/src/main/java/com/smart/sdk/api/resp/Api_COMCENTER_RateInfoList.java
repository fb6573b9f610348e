/*
 * Holds one page of Api_COMCENTER_RateInfo entries, together with its pageNo and a hasNext flag,
 * read from and written to JSON. The list is built by passing each non-empty object element of
 * rateInfoList to Api_COMCENTER_RateInfo.deserialize. It is written by serializing each non-null
 * item.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//
//list rate
//
public class Api_COMCENTER_RateInfoList {

    /**
     * Null when the JSON lacked the array, and empty when it was [].
     */
    public List<Api_COMCENTER_RateInfo> rateInfoList;

    public int pageNo;

    public boolean hasNext;


    public static Api_COMCENTER_RateInfoList deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateInfoList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_RateInfoList obj = new Api_COMCENTER_RateInfoList();

        obj.pageNo = json.optInt("pageNo");

        // optBoolean gives false when hasNext is missing, so absent data reads as having no next
        // page.
        obj.hasNext = json.optBoolean("hasNext");

        JSONArray rateInfoListJsonArray = json.optJSONArray("rateInfoList");
        if(rateInfoListJsonArray != null) {
            int rateInfoList_count = rateInfoListJsonArray.length();
            obj.rateInfoList = new ArrayList<>(rateInfoList_count);
            for (int rateInfoList_i = 0; rateInfoList_i < rateInfoList_count; rateInfoList_i++) {
                JSONObject rateInfoList_item_json = rateInfoListJsonArray.optJSONObject(rateInfoList_i);
                // Non-objects and {} are dropped, so rateInfoList can hold fewer entries than the
                // array; [{}, {"id":5}] yields one entry with id 5.
                if (rateInfoList_item_json != null && rateInfoList_item_json != JSONObject.NULL && rateInfoList_item_json.length() > 0) {
                    obj.rateInfoList.add(Api_COMCENTER_RateInfo.deserialize(rateInfoList_item_json));
                }
            }
        }


        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("pageNo", this.pageNo);

        // hasNext is always written, including when it is false.
        json.put("hasNext", this.hasNext);

        if(this.rateInfoList != null) {
            JSONArray rateInfoListJsonArray = new JSONArray();
            for (Api_COMCENTER_RateInfo rateInfoList_item : this.rateInfoList) {
                if (rateInfoList_item != null) {
                    rateInfoListJsonArray.put(rateInfoList_item.serialize());
                }
            }
            json.put("rateInfoList", rateInfoListJsonArray);
        }

        return json;
    }

}
