/*
 * Carries an audit decision for a public transfer (order id, status, auditor name and remark) as a
 * bean mapped to JSON. deserialize(String) parses text and delegates to deserialize(JSONObject),
 * and serialize() writes the same four keys back, leaving out auditName and auditRemark when they
 * are null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付-对公转账参数。
 */
public class Api_PAYCORE_PublicTransferParam {
    /**
     * 订单号。
     */
    public long payOrderId;
    /**
     * 审核状态。
     */
    public int auditStatus;
    /**
     * 审核人名字。
     */
    public String auditName;
    /**
     * 审核备注。
     */
    public String auditRemark;
    
    public static Api_PAYCORE_PublicTransferParam deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_PublicTransferParam deserialize(JSONObject obj) throws JSONException {
        // Returns null for a null or key-less object, so {} gives null while {"auditStatus":1}
        // gives an instance with payOrderId 0.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_PublicTransferParam inst = new Api_PAYCORE_PublicTransferParam();
        inst.payOrderId = obj.optLong("payOrderId");
        inst.auditStatus = obj.optInt("auditStatus");
        // A missing or JSON-null auditName stays null, which matches serialize, since serialize
        // omits the key in that case.
        if (!obj.isNull("auditName")) {
            inst.auditName = obj.optString("auditName", null);
        }
        if (!obj.isNull("auditRemark")) {
            inst.auditRemark = obj.optString("auditRemark", null);
        }
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("payOrderId", this.payOrderId);
        jObj.put("auditStatus", this.auditStatus);
        if (this.auditName != null) {
            jObj.put("auditName", this.auditName);
        }
        if (this.auditRemark != null) {
            jObj.put("auditRemark", this.auditRemark);
        }
        return jObj;
    }
}
