/*
 * Wraps the order ids of a batch refund request and converts them to and from JSON under
 * "bizOrderIds".
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量退款参数
 */
public class Api_TRADEMANAGER_BatchRefundParam {
    /**
     * 订单id列表
     */
    public long[] bizOrderIds;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchRefundParam deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; otherwise the text is parsed as a JSON object.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchRefundParam deserialize(JSONObject jsonObj) throws JSONException {
        // A key-less object returns null, so an empty request body gives no param at all.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchRefundParam pojo = new Api_TRADEMANAGER_BatchRefundParam();

        // A non-array value or a missing key leaves bizOrderIds null, while [] gives a zero-length
        // array.
        if (jsonObj.optJSONArray("bizOrderIds") != null) {
            JSONArray bizOrderIdsJsonArr = jsonObj.optJSONArray("bizOrderIds");
            int bizOrderIdsArrLen = bizOrderIdsJsonArr.length();
            pojo.bizOrderIds = new long[bizOrderIdsArrLen];
            for (int i=0;i<bizOrderIdsArrLen;i++) {
                // optLong turns non-numeric elements into 0, e.g. [3, null] becomes {3, 0}.
                pojo.bizOrderIds[i] = bizOrderIdsJsonArr.optLong(i);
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
        // The key is written only for a non-null array, matching how deserialize leaves an absent
        // key null.
        if (this.bizOrderIds != null) {
            JSONArray bizOrderIdsJsonArr = new JSONArray();
            for (long bizOrderIdsArrItem : this.bizOrderIds) {
                bizOrderIdsJsonArr.put(bizOrderIdsArrItem);
            }
            jsonObject.put("bizOrderIds", bizOrderIdsJsonArr);
        }
        return jsonObject;
    }
}
