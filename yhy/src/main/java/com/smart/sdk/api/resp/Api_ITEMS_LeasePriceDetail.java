/*
 * Pairs one item with a list of date-and-price records, converted to and from JSON with org.json.
 * The item is handled by ItemVO and each list element by DateAndPriceVO, both through their own
 * deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePriceDetail {
    /**
     * 类：{@link Api_ITEMS_ItemVO ItemVO}.
     */
    public Api_ITEMS_ItemVO itemVO;

    /**
     * 类：{@link Api_ITEMS_DateAndPriceVO DateAndPriceVO}.
     */
    public List<Api_ITEMS_DateAndPriceVO> dateAndPriceVOList;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePriceDetail deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePriceDetail deserialize(JSONObject json) throws JSONException {
        // An empty object gives null instead of an instance with null fields.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePriceDetail model = new Api_ITEMS_LeasePriceDetail();

        model.itemVO = Api_ITEMS_ItemVO.deserialize(json.optJSONObject("itemVO"));

        // A missing or non-array key leaves the list null, while an empty array gives an empty
        // list.
        if (json.optJSONArray("dateAndPriceVOList") != null) {
            JSONArray arr = json.optJSONArray("dateAndPriceVOList");
            int len = arr.length();
            model.dateAndPriceVOList = new ArrayList<Api_ITEMS_DateAndPriceVO>(len);
            for (int i = 0; i < len; i++) {
                JSONObject item = arr.optJSONObject(i);
                // Non-object and empty elements are skipped, so list indices can differ from array
                // indices: with [{},{"a":1}] the result for the second element lands at index 0.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                model.dateAndPriceVOList.add(Api_ITEMS_DateAndPriceVO.deserialize(item));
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

        // Null entries are dropped and a null list leaves the key out.
        if (this.dateAndPriceVOList != null) {
            JSONArray arr = new JSONArray();
            for (Api_ITEMS_DateAndPriceVO val : this.dateAndPriceVOList) {
                if (val != null) {
                    arr.put(val.serialize());
                }
            }
            json.put("dateAndPriceVOList", arr);
        }

        return json;
    }
}
