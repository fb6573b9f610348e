/*
 * Converts a list of order objects to and from a JSON object that holds one "lgOrders" array. Each
 * element is handed to Api_TRADEMANAGER_LgOrder's own deserialize and serialize. Deserializing
 * builds the list from the array in order, and serializing does the reverse.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表对象
 */
public class Api_TRADEMANAGER_LgOrderList {

    /** 订单列表 */
    public List<Api_TRADEMANAGER_LgOrder> lgOrders;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LgOrderList deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LgOrderList deserialize(JSONObject content) throws JSONException {
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LgOrderList lgOrderVoList = new Api_TRADEMANAGER_LgOrderList();
            JSONArray lgOrders = content.optJSONArray("lgOrders");
            // A missing or non-array "lgOrders" leaves the list null, while an empty array gives
            // an empty list; the two cases serialize differently, as no key versus [].
            if (lgOrders != null) {
                int lgOrderCount = lgOrders.length();
                lgOrderVoList.lgOrders = new ArrayList<>(lgOrderCount);
                for (int i = 0; i < lgOrderCount; i++) {
                    JSONObject lgOrder = lgOrders.optJSONObject(i);
                    // Elements that are not objects, or are empty, are dropped, so [{"a":1}, 7,
                    // {}] yields a list of one order and the list can be shorter than the array.
                    if (lgOrder != null && lgOrder != JSONObject.NULL && lgOrder.length() > 0) {
                        lgOrderVoList.lgOrders.add(Api_TRADEMANAGER_LgOrder.deserialize(lgOrder));
                    }
                }
            }
            return lgOrderVoList;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.lgOrders != null) {
            JSONArray jsonLgOrders = new JSONArray();
            for (Api_TRADEMANAGER_LgOrder lgOrder : this.lgOrders) {
                // Null list entries are skipped rather than written, so the output array can be
                // shorter than the list.
                if (lgOrder != null) {
                    jsonLgOrders.put(lgOrder.serialize());
                }
            }
            json.put("lgOrders", jsonLgOrders);
        }
        return json;
    }
}
