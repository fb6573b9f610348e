/*
 * Holds an outcome flag, error details and a nested account, and converts all of it to and from
 * org.json. The nested account is handled by the deserialize and serialize methods of
 * Api_PAYCORE_Account.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UnifiedAccountResult {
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
     * 账户信息。
     */
    public Api_PAYCORE_Account acc;
    
    public static Api_PAYCORE_UnifiedAccountResult deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_UnifiedAccountResult deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_UnifiedAccountResult inst = new Api_PAYCORE_UnifiedAccountResult();
        // success defaults to false when the key is missing.
        inst.success = obj.optBoolean("success");
        if (!obj.isNull("errorMsg")) {
            inst.errorMsg = obj.optString("errorMsg", null);
        }
        inst.errorCode = obj.optInt("errorCode");
        // optJSONObject gives null when acc is missing or is not a JSON object, and that value
        // goes straight to the account's deserialize.
        inst.acc = Api_PAYCORE_Account.deserialize(obj.optJSONObject("acc"));
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("success", this.success);
        if (this.errorMsg != null) {
            jObj.put("errorMsg", this.errorMsg);
        }
        jObj.put("errorCode", this.errorCode);
        // The acc key is written only when an account is set, and it holds the account's own
        // serialized object.
        if (this.acc != null) {
            jObj.put("acc", this.acc.serialize());
        }
        return jObj;
    }
}
