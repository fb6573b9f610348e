/*
 * Maps a withdrawal outcome between JSON and public fields. The string overload of deserialize
 * parses the text and passes it to the object overload, which reads every field; serialize writes
 * the fields back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithdrawResult
{
    /**
     * Read with optBoolean, so a missing or non-boolean value leaves this false.
     */
    public boolean success;
    /** null:操作成功，否则为错误信息 */
    public String errorMsg;
    /** 错误号 */
    public int errorCode;
    /** 提现账户 */
    public String withdrawAccount;
    /** 提现金额 */
    public long withdrawAmount;
    /** 服务费 */
    public long serviceFee;
    /** 提现申请审核状态 */
    public int auditStatus;

    static public Api_PAYCORE_WithdrawResult deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithdrawResult deserialize(JSONObject jsonObj) throws JSONException
    {
        // An empty object also yields null, so "{}" gives no instance at all rather than one with
        // default fields.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithdrawResult res = new Api_PAYCORE_WithdrawResult();
        res.success = jsonObj.optBoolean("success");
        if (!jsonObj.isNull("errorMsg")) res.errorMsg = jsonObj.optString("errorMsg", null);
        res.errorCode = jsonObj.optInt("errorCode");
        if (!jsonObj.isNull("withdrawAccount")) res.withdrawAccount = jsonObj.optString("withdrawAccount", null);
        res.withdrawAmount = jsonObj.optLong("withdrawAmount");
        res.serviceFee = jsonObj.optLong("serviceFee");
        res.auditStatus = jsonObj.optInt("auditStatus");
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("success", this.success);
        // Strings are written only when non-null, but the numbers and the flag are always written,
        // so a result parsed from JSON that lacked errorCode serializes with errorCode 0.
        if (this.errorMsg != null) json.put("errorMsg", this.errorMsg);
        json.put("errorCode", this.errorCode);
        if (this.withdrawAccount != null) json.put("withdrawAccount", this.withdrawAccount);
        json.put("withdrawAmount", this.withdrawAmount);
        json.put("serviceFee", this.serviceFee);
        json.put("auditStatus", this.auditStatus);
        return json;
    }
}
