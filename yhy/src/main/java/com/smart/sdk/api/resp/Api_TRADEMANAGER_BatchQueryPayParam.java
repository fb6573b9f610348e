/*
 * Wraps a list of business order ids for a batch payment-status query and converts it to and from
 * a JSON object under the key "bizOrderId".
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量查询支付状态
 */
public class Api_TRADEMANAGER_BatchQueryPayParam {
    /**
     * 业务订单id列表
     */
    public long[] bizOrderId;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchQueryPayParam deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null instead of throwing.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchQueryPayParam deserialize(JSONObject jsonObj) throws JSONException {
        // An object without keys returns null, so "{}" never yields a param with a null id array.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchQueryPayParam pojo = new Api_TRADEMANAGER_BatchQueryPayParam();

        // The ids are read only when the key holds a JSON array; any other value leaves bizOrderId
        // null.
        if (jsonObj.optJSONArray("bizOrderId") != null) {
            JSONArray bizOrderIdJsonArr = jsonObj.optJSONArray("bizOrderId");
            int bizOrderIdArrLen = bizOrderIdJsonArr.length();
            pojo.bizOrderId = new long[bizOrderIdArrLen];
            for (int i=0;i<bizOrderIdArrLen;i++) {
                // Unreadable elements become 0, so ["7", true] gives {7, 0}.
                pojo.bizOrderId[i] = bizOrderIdJsonArr.optLong(i);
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
        // A null array is omitted rather than written as an empty array, so a round trip keeps it
        // null.
        if (this.bizOrderId != null) {
            JSONArray bizOrderIdJsonArr = new JSONArray();
            for (long bizOrderIdArrItem : this.bizOrderId) {
                bizOrderIdJsonArr.put(bizOrderIdArrItem);
            }
            jsonObject.put("bizOrderId", bizOrderIdJsonArr);
        }
        return jsonObject;
    }
}
