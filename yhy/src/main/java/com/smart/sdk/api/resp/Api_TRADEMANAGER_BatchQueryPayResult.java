/*
 * Converts a batch payment-status result to and from JSON. Each entry of the result list is
 * converted through Api_TRADEMANAGER_OrderPayResult's deserialize or serialize. An absent list
 * stays null, and null or empty entries are dropped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果
 */
public class Api_TRADEMANAGER_BatchQueryPayResult {
    /**
     * 订单支付结果列表
     */
    public List<Api_TRADEMANAGER_OrderPayResult> orderPayResultList;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchQueryPayResult deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; other text is parsed, and bad JSON throws.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchQueryPayResult deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object returns null, not a result with a null list.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchQueryPayResult pojo = new Api_TRADEMANAGER_BatchQueryPayResult();

        // Only a JSON array under orderPayResultList fills the list; a missing key or another type
        // leaves it null.
        if (jsonObj.optJSONArray("orderPayResultList") != null) {
            JSONArray orderPayResultListJsonArr = jsonObj.optJSONArray("orderPayResultList");
            int orderPayResultListArrLen = orderPayResultListJsonArr.length();
            // Capacity is the array length, but skipped elements can make the list smaller.
            pojo.orderPayResultList = new ArrayList<Api_TRADEMANAGER_OrderPayResult>(orderPayResultListArrLen);
            for (int i=0;i<orderPayResultListArrLen;i++) {
                JSONObject orderPayResultListArrJsonObj = orderPayResultListJsonArr.optJSONObject(i);
                // Entries that are not objects, or are empty objects, are skipped, so [{},
                // {"x":1}] yields one result.
                if (orderPayResultListArrJsonObj != null && orderPayResultListArrJsonObj != JSONObject.NULL && orderPayResultListArrJsonObj.length() > 0) {
                    pojo.orderPayResultList.add(Api_TRADEMANAGER_OrderPayResult.deserialize(orderPayResultListArrJsonObj));
                }
            }
        }
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null list is omitted; an empty list is written as [].
        if (this.orderPayResultList != null) {
            JSONArray orderPayResultListJsonArr = new JSONArray();
            for (Api_TRADEMANAGER_OrderPayResult orderPayResultListArrItem : this.orderPayResultList) {
                // Null entries are skipped so the output array holds only serialized objects.
                if (orderPayResultListArrItem != null) {
                    orderPayResultListJsonArr.put(orderPayResultListArrItem.serialize());
                }
            }
            jsonObject.put("orderPayResultList", orderPayResultListJsonArr);
        }
        return jsonObject;
    }
}
