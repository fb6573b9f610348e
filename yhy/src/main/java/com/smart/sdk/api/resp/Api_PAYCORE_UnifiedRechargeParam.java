/*
 * Holds a unified recharge request, which covers the amount, channel, return link, target user,
 * account type, recommender, payer phone, remark and attachment link, and maps it to and from
 * org.json. deserialize(String) parses the text and delegates to deserialize(JSONObject), which
 * reads each key into the field of the same name, and serialize() writes the same keys back. The
 * four numeric fields are always written and default to 0 when absent. The nine string fields are
 * written only when non-null and stay null when absent or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一充值参数。
 */
public class Api_PAYCORE_UnifiedRechargeParam {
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
     * 目标用户id。
     */
    public long targetId;
    /**
     * 账户类型。
     */
    public int accountType;
    /**
     * 账户名。
     */
    public String businessAccountName;
    /**
     * 备注。
     */
    public String remark;
    /**
     * 推荐人电话。
     */
    public String recommendPhone;
    /**
     * 用户电话。
     */
    public String phone;
    /**
     * 附件链接。
     */
    public String attUrl;

    public static Api_PAYCORE_UnifiedRechargeParam deserialize(String strJson) throws JSONException {
        // Null or empty text returns null before parsing; malformed JSON makes the constructor
        // throw JSONException.
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_UnifiedRechargeParam deserialize(JSONObject obj) throws JSONException {
        // Also returns null for an object with no keys, so callers must check for null even after
        // a successful parse.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_UnifiedRechargeParam inst = new Api_PAYCORE_UnifiedRechargeParam();
        inst.rechargeAmount = obj.optLong("rechargeAmount");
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
        // recommendUserId and targetId are numeric ids here; for example, {"targetId":7} gives
        // targetId 7, recommendUserId 0 and accountType 0.
        inst.recommendUserId = obj.optLong("recommendUserId");
        inst.targetId = obj.optLong("targetId");
        inst.accountType = obj.optInt("accountType");
        if (!obj.isNull("businessAccountName")) {
            inst.businessAccountName = obj.optString("businessAccountName", null);
        }
        if (!obj.isNull("remark")) {
            inst.remark = obj.optString("remark", null);
        }
        if (!obj.isNull("recommendPhone")) {
            inst.recommendPhone = obj.optString("recommendPhone", null);
        }
        if (!obj.isNull("phone")) {
            inst.phone = obj.optString("phone", null);
        }
        // attUrl is stored as received, with no URL validation here.
        if (!obj.isNull("attUrl")) {
            inst.attUrl = obj.optString("attUrl", null);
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
        if (this.payChannel != null) {
            jObj.put("payChannel", this.payChannel);
        }
        if (this.openId != null) {
            jObj.put("openId", this.openId);
        }
        jObj.put("recommendUserId", this.recommendUserId);
        // targetId and accountType are written even when 0, so every serialized object carries
        // both keys.
        jObj.put("targetId", this.targetId);
        jObj.put("accountType", this.accountType);
        if (this.businessAccountName != null) {
            jObj.put("businessAccountName", this.businessAccountName);
        }
        if (this.remark != null) {
            jObj.put("remark", this.remark);
        }
        if (this.recommendPhone != null) {
            jObj.put("recommendPhone", this.recommendPhone);
        }
        if (this.phone != null) {
            jObj.put("phone", this.phone);
        }
        // attUrl, the last optional key, is omitted when null, like the other strings.
        if (this.attUrl != null) {
            jObj.put("attUrl", this.attUrl);
        }
        return jObj;
    }
}
