/*
 * Pairs an item id with a list of date-and-price entries and converts the pair to and from
 * org.json objects. Deserializing copies each object in the JSON array through
 * Api_ITEMS_DateAndPriceVO.deserialize. It skips elements that are null, not objects, or empty.
 * Serializing rebuilds the array from the non-null list items and always writes itemId.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also used as the element type of Api_ITEMS_QueryPriceDTOList.
 */
public class Api_ITEMS_QueryPriceDTO {

    /**
     * 日期与价格列表
     */
    public List<Api_ITEMS_DateAndPriceVO> dateAndPriceVOList;

    /**
     * 商品id
     */
    public long itemId;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPriceDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null without parsing.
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
    public static Api_ITEMS_QueryPriceDTO deserialize(JSONObject jsonObject) throws JSONException {
        // Returns null for {}, which lets list parsers treat empty elements as absent.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryPriceDTO value = new Api_ITEMS_QueryPriceDTO();
        // A missing key, or a value that is not an array, leaves dateAndPriceVOList null rather
        // than an empty list.
        JSONArray jsonArray = jsonObject.optJSONArray("dateAndPriceVOList");
        if (jsonArray != null) {
            int size = jsonArray.length();
            // The list is sized for the whole array, but it can end up shorter after skipped
            // elements.
            value.dateAndPriceVOList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JSONObject childJsonObject = jsonArray.optJSONObject(i);
                // Skipped elements shift later entries down, e.g. [{...}, null, {}, {...}] gives a
                // list of 2 with the last entry at index 1.
                if (childJsonObject == null || childJsonObject == JSONObject.NULL || childJsonObject.length() <= 0) {
                    continue;
                }
                value.dateAndPriceVOList.add(Api_ITEMS_DateAndPriceVO.deserialize(childJsonObject));
            }
        }
        value.itemId = jsonObject.optLong("itemId");
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (dateAndPriceVOList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_ITEMS_DateAndPriceVO item : dateAndPriceVOList) {
                // Null list items are dropped, so the array written can be shorter than the list.
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            jsonObject.put("dateAndPriceVOList", jsonArray);
        }
        // itemId is written even when it is 0, so serialize never produces {}.
        jsonObject.put("itemId", itemId);
        return jsonObject;
    }
}
