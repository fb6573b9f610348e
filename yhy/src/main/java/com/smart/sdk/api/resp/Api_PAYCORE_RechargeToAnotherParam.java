/*
 * Holds a request to recharge on behalf of another user, identified by targetUserId, and maps it
 * to and from org.json with matching keys. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject). serialize() always writes the two numbers and writes the three strings
 * only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代充值参数。
 */
public class Api_PAYCORE_RechargeToAnotherParam {
    /**
     * 充值金额。
     */
    public long rechargeAmount;
    /**
     * 跳转链接。
     */
    public String returnUrl;
    /**
     * 交易来源类型。
     */
    public String sourceType;
    /**
     * 目标用户id。
     */
    public long targetUserId;
    /**
     * 支付渠道。
     */
    public String payChannel;

    public static Api_PAYCORE_RechargeToAnotherParam deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }

    public static Api_PAYCORE_RechargeToAnotherParam deserialize(JSONObject obj) throws JSONException {
        // A null or key-less object yields null, so {} never produces an instance.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_RechargeToAnotherParam inst = new Api_PAYCORE_RechargeToAnotherParam();
        inst.rechargeAmount = obj.optLong("rechargeAmount");
        if (!obj.isNull("returnUrl")) {
            inst.returnUrl = obj.optString("returnUrl", null);
        }
        if (!obj.isNull("sourceType")) {
            inst.sourceType = obj.optString("sourceType", null);
        }
        // A missing or non-numeric targetUserId reads as 0, so a caller cannot tell an absent
        // target from a target of 0.
        inst.targetUserId = obj.optLong("targetUserId");
        if (!obj.isNull("payChannel")) {
            inst.payChannel = obj.optString("payChannel", null);
        }
        return inst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("rechargeAmount", this.rechargeAmount);
        if (this.returnUrl != null) {
            jObj.put("returnUrl", this.returnUrl);
        }
        if (this.sourceType != null) {
            jObj.put("sourceType", this.sourceType);
        }
        // targetUserId is written even when it is 0, so the key is present in every serialized
        // object.
        jObj.put("targetUserId", this.targetUserId);
        if (this.payChannel != null) {
            jObj.put("payChannel", this.payChannel);
        }
        return jObj;
    }
}
