/*
 * Converts one detail row of a card import batch (ids, business and user strings, and two
 * balances) to and from JSON. Numeric fields fall back to 0 when missing, and the four string
 * fields stay null. serialize writes every number but leaves out null strings, so reading its
 * output again restores the same values.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡批次导入明细
 */
public class Api_TRADEMANAGER_CardImportDetail {
    /**
     * 明细id
     */
    public long id;
    /**
     * 导入批次id
     */
    public long summaryId;
    /**
     * 业务id
     */
    public long businessId;
    /**
     * 业务名称
     */
    public String businessName;
    /**
     * 业务编码
     */
    public String businessCode;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 用户手机号
     */
    public String phone;
    /**
     * 余额
     */
    public long balance;
    /**
     * 赠送余额
     */
    public long presentBalance;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CardImportDetail deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; other text is parsed, and invalid JSON throws
        // JSONException.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CardImportDetail deserialize(JSONObject jsonObj) throws JSONException {
        // An object without keys returns null rather than a detail with all ids 0.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_CardImportDetail pojo = new Api_TRADEMANAGER_CardImportDetail();

        // Missing ids read as 0, so an id of 0 may mean the key was absent.
        pojo.id = jsonObj.optLong("id");
        pojo.summaryId = jsonObj.optLong("summaryId");
        pojo.businessId = jsonObj.optLong("businessId");
        // Each string stays null when its key is missing or JSON null; a number under "phone",
        // such as 13800000000, becomes its string form.
        if (!jsonObj.isNull("businessName")) pojo.businessName = jsonObj.optString("businessName", null);
        if (!jsonObj.isNull("businessCode")) pojo.businessCode = jsonObj.optString("businessCode", null);
        if (!jsonObj.isNull("userName")) pojo.userName = jsonObj.optString("userName", null);
        if (!jsonObj.isNull("phone")) pojo.phone = jsonObj.optString("phone", null);
        // Both balances are whole longs; a missing balance reads as 0, the same as a zero balance.
        pojo.balance = jsonObj.optLong("balance");
        pojo.presentBalance = jsonObj.optLong("presentBalance");
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Numeric fields are written unconditionally, so a detail built from "{}"-like defaults
        // still serializes as zeros.
        jsonObject.put("id", this.id);
        jsonObject.put("summaryId", this.summaryId);
        jsonObject.put("businessId", this.businessId);
        // Null strings are omitted, not written as JSON null, which deserialize would also turn
        // back into null.
        if (this.businessName != null) jsonObject.put("businessName", this.businessName);
        if (this.businessCode != null) jsonObject.put("businessCode", this.businessCode);
        if (this.userName != null) jsonObject.put("userName", this.userName);
        if (this.phone != null) jsonObject.put("phone", this.phone);
        // Balances are written as longs, unchanged from the values held in the fields.
        jsonObject.put("balance", this.balance);
        jsonObject.put("presentBalance", this.presentBalance);
        return jsonObject;
    }
}
