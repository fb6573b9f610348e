/*
 * Holds an outcome flag, an error message, an error code and a payBackMoney amount, and maps them
 * to and from org.json objects with matching keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_Result {
    /**
     * 是否成功。
     */
    public boolean success;
    /**
     * 错误信息描述。
     */
    public String errorMsg;
    /**
     * 错误码。
     */
    public int errorCode;
    /**
     * Read with optLong, so an absent payBackMoney becomes 0; serialize always writes it.
     */
    public long payBackMoney;
    
    public static Api_PAYCORE_Result deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_Result deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_Result inst = new Api_PAYCORE_Result();
        // optBoolean defaults to false, so a response without a success key parses as a failure.
        inst.success = obj.optBoolean("success");
        if (!obj.isNull("errorMsg")) {
            inst.errorMsg = obj.optString("errorMsg", null);
        }
        inst.errorCode = obj.optInt("errorCode");
        inst.payBackMoney = obj.optLong("payBackMoney");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("success", this.success);
        // Only errorMsg is optional in the output; success, errorCode and payBackMoney are written
        // even at their defaults.
        if (this.errorMsg != null) {
            jObj.put("errorMsg", this.errorMsg);
        }
        jObj.put("errorCode", this.errorCode);
        jObj.put("payBackMoney", this.payBackMoney);
        return jObj;
    }
}
