/*
 * Holds a recharge request (amount, return link, channel, open id, source type and recommending
 * user) and maps it to and from org.json. The string overload parses the text and delegates to the
 * JSONObject overload, and serialize writes the mirror image.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值参数。
 */
public class Api_PAYCORE_RechargeParam {
    /**
     * 充值金额。
     */
    public long rechargeAmount;
    /**
     * 跳转链接。
     */
    public String returnUrl;
    /**
     * 支付渠道。
     */
    public String payChannel;
    /**
     * openid。
     */
    public String openId;
    /**
     * 交易来源类型。
     */
    public String sourceType;
    /**
     * 推荐用户Id。
     */
    public long recommendUserId;
    
    /**
     * Null or empty text returns null; otherwise the text must be a valid JSON object or
     * JSONException is thrown.
     */
    public static Api_PAYCORE_RechargeParam deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_RechargeParam deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_RechargeParam inst = new Api_PAYCORE_RechargeParam();
        // A missing rechargeAmount reads as 0, the same value an explicit 0 gives, so the two
        // cases cannot be told apart after parsing.
        inst.rechargeAmount = obj.optLong("rechargeAmount");
        // Each string field is set only when its key is present and not JSON null; otherwise it
        // keeps its default null.
        if (!obj.isNull("returnUrl")) {
            inst.returnUrl = obj.optString("returnUrl", null);
        }
        if (!obj.isNull("sourceType")) {
            inst.sourceType = obj.optString("sourceType", null);
        }
        if (!obj.isNull("payChannel")) {
            inst.payChannel = obj.optString("payChannel", null);
        }
        if (!obj.isNull("openId")) {
            inst.openId = obj.optString("openId", null);
        }
        inst.recommendUserId = obj.optLong("recommendUserId");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("rechargeAmount", this.rechargeAmount);
        // String fields are written only when non-null, so a later deserialize leaves them null
        // again; rechargeAmount and recommendUserId are always written, 0 included.
        if (this.returnUrl != null) {
            jObj.put("returnUrl", this.returnUrl);
        }
        if (this.sourceType != null) {
            jObj.put("sourceType", this.sourceType);
        }
        if (this.payChannel != null) {
            jObj.put("payChannel", this.payChannel);
        }
        if (this.openId != null) {
            jObj.put("openId", this.openId);
        }
        jObj.put("recommendUserId", this.recommendUserId);
        return jObj;
    }
}
