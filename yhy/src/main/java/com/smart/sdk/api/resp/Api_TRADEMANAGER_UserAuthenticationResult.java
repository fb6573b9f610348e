/*
 * Holds the outcome of an identity check and maps it to and from JSON: a success flag, error code
 * and message, front and back image paths, a name, a code and a review status. Strings are set
 * only when the key is present and not JSON null, and serialize writes them only when they are
 * non-null. success, errorCode and status are always read with defaults and always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserAuthenticationResult {

    /**
     * success:是否成功
     */
    public boolean success;

    /**
     * errorMsg:错误信息
     */
    public String errorMsg;

    /**
     * errorCode:错误码
     */
    public int errorCode;

    public String frontImagePath;

    public String backImagePath;

    public String userName;

    public String userCode;

    /**
     * status:状态 0:待审核 1:通过 2:未通过 3:未认证
     */
    public int status;

    public static Api_TRADEMANAGER_UserAuthenticationResult deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserAuthenticationResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserAuthenticationResult obj = new Api_TRADEMANAGER_UserAuthenticationResult();
        // A missing success key reads as false, and a missing errorCode reads as 0.
        obj.success = json.optBoolean("success");
        if (!json.isNull("errorMsg")) obj.errorMsg = json.optString("errorMsg", null);
        obj.errorCode = json.optInt("errorCode");
        if (!json.isNull("frontImagePath")) obj.frontImagePath = json.optString("frontImagePath", null);
        if (!json.isNull("backImagePath")) obj.backImagePath = json.optString("backImagePath", null);
        if (!json.isNull("userName")) obj.userName = json.optString("userName", null);
        if (!json.isNull("userCode")) obj.userCode = json.optString("userCode", null);
        // A missing status reads as 0, which the field comment lists as awaiting review, so an
        // absent key cannot be told apart from a real 0.
        obj.status = json.optInt("status");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", success);
        if (errorMsg != null) json.put("errorMsg", errorMsg);
        json.put("errorCode", errorCode);
        if (frontImagePath != null) json.put("frontImagePath", frontImagePath);
        if (backImagePath != null) json.put("backImagePath", backImagePath);
        if (userName != null) json.put("userName", userName);
        if (userCode != null) json.put("userCode", userCode);
        json.put("status", status);
        return json;
    }

}
