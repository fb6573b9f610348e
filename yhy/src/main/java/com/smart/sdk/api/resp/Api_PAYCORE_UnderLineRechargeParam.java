/*
 * Holds an offline recharge request (channel, payer phone, account, source, recommender phone,
 * amount, remark, account name and place org id) and converts it to and from org.json.
 * deserialize(String) parses the text and passes the object to deserialize(JSONObject), which
 * fills each field from the key of the same name, and serialize() writes the same keys. Of the
 * nine fields, accountId, amount and placeOrgId are numbers that are always written and read back
 * as 0 when absent. The other six are strings that are written only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线下充值参数。
 */
public class Api_PAYCORE_UnderLineRechargeParam {
    /**
     * 支付渠道。
     */
    public String payChannel;
    /**
     * 充值人手机号。
     */
    public String phone;
    /**
     * 账户Id。
     */
    public long accountId;
    /**
     * 来源渠道。
     */
    public String sourceType;
    /**
     * 推荐人手机号。
     */
    public String recommendPhone;
    /**
     * 金额。
     */
    public long amount;
    /**
     * 备注。
     */
    public String remark;
    /**
     * 账户名。
     */
    public String businessAccountName;
    /**
     * 消费地点orgId。
     */
    public int placeOrgId;
    
    public static Api_PAYCORE_UnderLineRechargeParam deserialize(String strJson) throws JSONException {
        // Null or empty text gives null; any other text must parse as a JSON object, or
        // JSONException propagates.
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_UnderLineRechargeParam deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_UnderLineRechargeParam inst = new Api_PAYCORE_UnderLineRechargeParam();
        if (!obj.isNull("payChannel")) {
            inst.payChannel = obj.optString("payChannel", null);
        }
        if (!obj.isNull("phone")) {
            inst.phone = obj.optString("phone", null);
        }
        // accountId and amount are read as long; for example, {"amount":500} gives amount 500 and
        // accountId 0.
        inst.accountId = obj.optLong("accountId");
        if (!obj.isNull("sourceType")) {
            inst.sourceType = obj.optString("sourceType", null);
        }
        if (!obj.isNull("recommendPhone")) {
            inst.recommendPhone = obj.optString("recommendPhone", null);
        }
        inst.amount = obj.optLong("amount");
        if (!obj.isNull("remark")) {
            inst.remark = obj.optString("remark", null);
        }
        if (!obj.isNull("businessAccountName")) {
            inst.businessAccountName = obj.optString("businessAccountName", null);
        }
        // placeOrgId is read with optInt, so a missing key gives 0.
        inst.placeOrgId = obj.optInt("placeOrgId");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        if (this.payChannel != null) {
            jObj.put("payChannel", this.payChannel);
        }
        if (this.phone != null) {
            jObj.put("phone", this.phone);
        }
        jObj.put("accountId", this.accountId);
        if (this.sourceType != null) {
            jObj.put("sourceType", this.sourceType);
        }
        if (this.recommendPhone != null) {
            jObj.put("recommendPhone", this.recommendPhone);
        }
        jObj.put("amount", this.amount);
        // remark and businessAccountName, like the other strings, are omitted when null rather
        // than written as JSON null.
        if (this.remark != null) {
            jObj.put("remark", this.remark);
        }
        if (this.businessAccountName != null) {
            jObj.put("businessAccountName", this.businessAccountName);
        }
        jObj.put("placeOrgId", this.placeOrgId);
        return jObj;
    }
}
