/*
 * Converts a fee-adjustment request between org.json objects and public fields. The string
 * overload of deserialize parses the text and hands the result to the JSONObject overload, and
 * serialize writes the same keys back. Missing numbers become 0, while a missing remark or
 * order-id array stays null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调整订单费用参数实体
 */
public class Api_TRADEMANAGER_BatchAdjustOrderFeeDTO {
    /**
     * 修改后订单总价
     */
    public long allPrice;
    /**
     * 备注信息
     */
    public String remark;
    /**
     * 参与修改的订单id
     */
    public long[] mainOrderIds;
    /**
     * 总的结算价
     */
    public long agreementPrice;
    /**
     * 修改后的订单总额
     */
    public long totalAmount;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchAdjustOrderFeeDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null instead of reaching the JSONObject constructor; other
        // malformed text still throws JSONException.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchAdjustOrderFeeDTO deserialize(JSONObject jsonObj) throws JSONException {
        // An object with no keys, such as "{}", counts as absent and also returns null, so callers
        // must null-check the result.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchAdjustOrderFeeDTO pojo = new Api_TRADEMANAGER_BatchAdjustOrderFeeDTO();

        pojo.allPrice = jsonObj.optLong("allPrice");
        // isNull is true both for a missing key and for an explicit JSON null, so remark stays
        // null in either case.
        if (!jsonObj.isNull("remark")) pojo.remark = jsonObj.optString("remark", null);

        // The array is read only when the key holds a JSON array; otherwise mainOrderIds stays
        // null, which differs from the zero-length array that [] produces.
        if (jsonObj.optJSONArray("mainOrderIds") != null) {
            JSONArray mainOrderIdsJsonArr = jsonObj.optJSONArray("mainOrderIds");
            int mainOrderIdsArrLen = mainOrderIdsJsonArr.length();
            pojo.mainOrderIds = new long[mainOrderIdsArrLen];
            for (int i=0;i<mainOrderIdsArrLen;i++) {
                // optLong yields 0 for an element it cannot read as a number, so [5, "x"] becomes
                // {5, 0}.
                pojo.mainOrderIds[i] = mainOrderIdsJsonArr.optLong(i);
            }
        }
        pojo.agreementPrice = jsonObj.optLong("agreementPrice");
        pojo.totalAmount = jsonObj.optLong("totalAmount");
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("allPrice", this.allPrice);
        // A null remark is left out rather than written as JSON null, so deserializing the output
        // again leaves it null.
        if (this.remark != null) jsonObject.put("remark", this.remark);
        if (this.mainOrderIds != null) {
            JSONArray mainOrderIdsJsonArr = new JSONArray();
            for (long mainOrderIdsArrItem : this.mainOrderIds) {
                mainOrderIdsJsonArr.put(mainOrderIdsArrItem);
            }
            jsonObject.put("mainOrderIds", mainOrderIdsJsonArr);
        }
        jsonObject.put("agreementPrice", this.agreementPrice);
        jsonObject.put("totalAmount", this.totalAmount);
        return jsonObject;
    }
}
