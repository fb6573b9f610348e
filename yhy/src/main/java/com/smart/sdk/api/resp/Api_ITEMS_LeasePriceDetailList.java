/*
 * Wraps a list of lease price detail records, converted to and from JSON with org.json. Each
 * element goes through LeasePriceDetail's own deserialize and serialize, so one call walks the
 * whole nested tree of items and date-price records.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePriceDetailList {
    /**
     * 类：{@link Api_ITEMS_LeasePriceDetail LeasePriceDetail}.
     */
    public List<Api_ITEMS_LeasePriceDetail> leasePriceDetailList;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePriceDetailList deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePriceDetailList deserialize(JSONObject json) throws JSONException {
        // {} and null both give null, so callers cannot tell an empty response from a missing one.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePriceDetailList model = new Api_ITEMS_LeasePriceDetailList();

        if (json.optJSONArray("leasePriceDetailList") != null) {
            JSONArray arr = json.optJSONArray("leasePriceDetailList");
            int len = arr.length();
            model.leasePriceDetailList = new ArrayList<Api_ITEMS_LeasePriceDetail>(len);
            for (int i = 0; i < len; i++) {
                JSONObject item = arr.optJSONObject(i);
                // Non-object and empty elements are skipped. LeasePriceDetail.deserialize returns
                // an instance for any non-empty object, so no null enters the list here.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                model.leasePriceDetailList.add(Api_ITEMS_LeasePriceDetail.deserialize(item));
            }
        }

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // A null list omits the key, an empty list writes [], and null entries are skipped.
        if (this.leasePriceDetailList != null) {
            JSONArray arr = new JSONArray();
            for (Api_ITEMS_LeasePriceDetail val : this.leasePriceDetailList) {
                if (val != null) {
                    arr.put(val.serialize());
                }
            }
            json.put("leasePriceDetailList", arr);
        }

        return json;
    }
}
