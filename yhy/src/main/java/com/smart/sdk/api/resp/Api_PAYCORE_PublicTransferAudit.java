/*
 * Holds one public-transfer audit record and converts it to and from org.json objects. Text is
 * parsed by deserialize(String), which passes the resulting JSONObject to deserialize(JSONObject),
 * and serialize() builds the reverse object with the same keys. Numeric fields are always written,
 * and they read back as 0 when absent. The name and phone fields are written only when set, so a
 * null string survives a round trip as a missing key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付-对公转账审核对象。
 */
public class Api_PAYCORE_PublicTransferAudit {
    /**
     * 业务类型。
     */
    public int bizType;
    /**
     * 审核状态。
     */
    public int auditStatus;
    /**
     * 姓名。
     */
    public String name;
    /**
     * 订单号。
     */
    public long payOrderId;
    /**
     * 交易时间。
     */
    public long tradeTime;
    /**
     * 业务单ID。
     */
    public long bizOrderId;
    /**
     * 机构ID。
     */
    public long orgId;
    /**
     * 电话。
     */
    public String phone;
    /**
     * 用户ID。
     */
    public long userId;
    /**
     * 交易金额。
     */
    public long totalAmount;
    
    /**
     * Null or empty text gives null without parsing, and malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_PAYCORE_PublicTransferAudit deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_PublicTransferAudit deserialize(JSONObject obj) throws JSONException  {
        // An object with no keys, such as {}, also yields null rather than an instance of all
        // zeros, so callers must check for null.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_PublicTransferAudit inst = new Api_PAYCORE_PublicTransferAudit();
        inst.payOrderId = obj.optLong("payOrderId");
        inst.bizOrderId = obj.optLong("bizOrderId");
        inst.orgId = obj.optLong("orgId");
        inst.bizType = obj.optInt("bizType");
        inst.userId = obj.optLong("userId");
        inst.totalAmount = obj.optLong("totalAmount");
        // isNull is true for a missing key and for an explicit JSON null, so either case leaves
        // name null.
        if (!obj.isNull("name")) {
            inst.name = obj.optString("name", null);
        }
        if (!obj.isNull("phone")) {
            inst.phone = obj.optString("phone", null);
        }
        inst.auditStatus = obj.optInt("auditStatus");
        inst.tradeTime = obj.optLong("tradeTime");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("payOrderId", this.payOrderId);
        jObj.put("bizOrderId", this.bizOrderId);
        jObj.put("orgId", this.orgId);
        jObj.put("bizType", this.bizType);
        jObj.put("userId", this.userId);
        jObj.put("totalAmount", this.totalAmount);
        if (this.name != null) {
            jObj.put("name", this.name);
        }
        if (this.phone != null) {
            jObj.put("phone", this.phone);
        }
        jObj.put("auditStatus", this.auditStatus);
        jObj.put("tradeTime", this.tradeTime);
        return jObj;
    }
}
