/*
 * Converts the result of a batch order creation (success flag, created orders, failure message and
 * payment info) to and from JSON. The order list is built element by element through
 * Api_TRADEMANAGER_MainOrder, and payInfo through Api_TRADEMANAGER_PayInfo. Nested values that are
 * absent are left null and omitted again on output, while success defaults to false.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量创建订单结果对象
 */
public class Api_TRADEMANAGER_BatchCreateOrderResultTO {
    /**
     * 是否下单成功
     */
    public boolean success;
    /**
     * 创建的订单
     */
    public List<Api_TRADEMANAGER_MainOrder> mainOrderList;
    /**
     * 下单失败的原因
     */
    public String resultMsg;
    /**
     * 支付相关信息
     */
    public Api_TRADEMANAGER_PayInfo payInfo;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchCreateOrderResultTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; other text is parsed and passed to the JSONObject
        // overload.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchCreateOrderResultTO deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object returns null, so a caller cannot tell "{}" from a missing response.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchCreateOrderResultTO pojo = new Api_TRADEMANAGER_BatchCreateOrderResultTO();

        // A missing success key reads as false, so the absence of the flag looks like a failed
        // order.
        pojo.success = jsonObj.optBoolean("success");
        // Without a JSON array under mainOrderList the list stays null; an empty array gives an
        // empty list.
        if (jsonObj.optJSONArray("mainOrderList") != null) {
            JSONArray mainOrderListJsonArr = jsonObj.optJSONArray("mainOrderList");
            int mainOrderListArrLen = mainOrderListJsonArr.length();
            pojo.mainOrderList = new ArrayList<Api_TRADEMANAGER_MainOrder>(mainOrderListArrLen);
            for (int i=0;i<mainOrderListArrLen;i++) {
                JSONObject mainOrderListArrJsonObj = mainOrderListJsonArr.optJSONObject(i);
                // Elements that are not objects, or have no keys, are skipped, so the list may
                // hold fewer orders than the array.
                if (mainOrderListArrJsonObj != null && mainOrderListArrJsonObj != JSONObject.NULL && mainOrderListArrJsonObj.length() > 0) {
                    pojo.mainOrderList.add(Api_TRADEMANAGER_MainOrder.deserialize(mainOrderListArrJsonObj));
                }
            }
        }
        // The message stays null both when the key is missing and when it is JSON null.
        if (!jsonObj.isNull("resultMsg")) pojo.resultMsg = jsonObj.optString("resultMsg", null);
        // optJSONObject passes null when the key is missing or not an object; what payInfo becomes
        // then depends on Api_TRADEMANAGER_PayInfo.deserialize.
        pojo.payInfo = Api_TRADEMANAGER_PayInfo.deserialize(jsonObj.optJSONObject("payInfo"));
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", this.success);
        if (this.mainOrderList != null) {
            JSONArray mainOrderListJsonArr = new JSONArray();
            for (Api_TRADEMANAGER_MainOrder mainOrderListArrItem : this.mainOrderList) {
                // Null orders are not written, which keeps the array free of JSON nulls that
                // deserialize would skip anyway.
                if (mainOrderListArrItem != null) {
                    mainOrderListJsonArr.put(mainOrderListArrItem.serialize());
                }
            }
            jsonObject.put("mainOrderList", mainOrderListJsonArr);
        }
        if (this.resultMsg != null) jsonObject.put("resultMsg", this.resultMsg);
        // payInfo is written only when set, and is converted through its own serialize.
        if (this.payInfo != null) jsonObject.put("payInfo", this.payInfo.serialize());
        return jsonObject;
    }
}
