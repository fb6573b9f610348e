/*
 * Wraps a list of Api_ITEMS_QueryPriceDTO price queries under the key "queryFixedPriceDTOS" and
 * converts it to and from org.json objects. Each array element goes through
 * Api_ITEMS_QueryPriceDTO's deserialize and serialize. Nulls, non-objects and empty objects are
 * skipped on input, and null items are skipped on output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryPriceDTOList {

    /**
     * 价格查询入参列表
     */
    public List<Api_ITEMS_QueryPriceDTO> queryFixedPriceDTOS;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPriceDTOList deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 从JSON对象反序列化为API调用参数对象
     * @param jsonObject JSON对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPriceDTOList deserialize(JSONObject jsonObject) throws JSONException {
        // A wrapper with a null list serializes to {}, and this check turns {} back into null
        // instead of an empty wrapper.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryPriceDTOList value = new Api_ITEMS_QueryPriceDTOList();
        JSONArray jsonArray = jsonObject.optJSONArray("queryFixedPriceDTOS");
        if (jsonArray != null) {
            int size = jsonArray.length();
            value.queryFixedPriceDTOS = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JSONObject childJsonObject = jsonArray.optJSONObject(i);
                // This pre-check matters: Api_ITEMS_QueryPriceDTO.deserialize returns null for {},
                // and without the check that null would be added to the list.
                if (childJsonObject == null || childJsonObject == JSONObject.NULL || childJsonObject.length() <= 0) {
                    continue;
                }
                // Each element that passes the check has at least one key, so the nested call
                // returns a non-null DTO.
                value.queryFixedPriceDTOS.add(Api_ITEMS_QueryPriceDTO.deserialize(childJsonObject));
            }
        }
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null list writes no key at all, while an empty list writes "queryFixedPriceDTOS":[].
        if (queryFixedPriceDTOS != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_ITEMS_QueryPriceDTO item : queryFixedPriceDTOS) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            // The array can be shorter than the list when the list held null items.
            jsonObject.put("queryFixedPriceDTOS", jsonArray);
        }
        return jsonObject;
    }
}
