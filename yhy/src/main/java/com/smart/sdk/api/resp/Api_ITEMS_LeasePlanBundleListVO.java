/*
 * Converts a JSON object holding one item object and an array of bundle objects to and from this
 * class with org.json. Reading hands the item to ItemVO's own deserialize and each usable array
 * element to LeasePlanBundleVO.deserialize. Writing walks the same two fields and calls serialize
 * on each child.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanBundleListVO {
    /**
     * 类：{@link Api_ITEMS_ItemVO ItemVO}.
     */
    public Api_ITEMS_ItemVO itemVO;

    /**
     * 类：{@link Api_ITEMS_LeasePlanBundleVO LeasePlanBundleVO}.
     */
    public List<Api_ITEMS_LeasePlanBundleVO> leasePlanBundleVOList;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanBundleListVO deserialize(String json) throws JSONException {
        // Null or empty text returns null before parsing. Other text that is not a JSON object
        // makes the JSONObject constructor throw JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanBundleListVO deserialize(JSONObject json) throws JSONException {
        // An object with no keys, such as {}, returns null rather than an instance, so callers
        // must handle null even for well-formed input.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanBundleListVO model = new Api_ITEMS_LeasePlanBundleListVO();

        model.itemVO = Api_ITEMS_ItemVO.deserialize(json.optJSONObject("itemVO"));

        if (json.optJSONArray("leasePlanBundleVOList") != null) {
            JSONArray arr = json.optJSONArray("leasePlanBundleVOList");
            int len = arr.length();
            model.leasePlanBundleVOList = new ArrayList<Api_ITEMS_LeasePlanBundleVO>(len);
            for (int i = 0; i < len; i++) {
                JSONObject item = arr.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than the array: [{"id":1},{},5] gives one entry.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                model.leasePlanBundleVOList.add(Api_ITEMS_LeasePlanBundleVO.deserialize(item));
            }
        }

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.itemVO != null) {
            json.put("itemVO", this.itemVO.serialize());
        }

        // A null list leaves the key out, an empty list writes [], and null entries are dropped.
        if (this.leasePlanBundleVOList != null) {
            JSONArray arr = new JSONArray();
            for (Api_ITEMS_LeasePlanBundleVO val : this.leasePlanBundleVOList) {
                if (val != null) {
                    arr.put(val.serialize());
                }
            }
            json.put("leasePlanBundleVOList", arr);
        }

        return json;
    }
}
