/*
 * Holds a bind-account response and converts it to and from org.json objects: outcome flag, error
 * text and code, user id, bind type, bound account, user name and bind state. deserialize(String)
 * delegates to deserialize(JSONObject), which fills a new instance; serialize writes the same keys
 * back, leaving out null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_BindThirdAccountResult {

    /** 是否成功 */
    public boolean success;

    /** 异常信息 */
    public String errorMsg;

    /** 错误码 */
    public int errorCode;

    /** 用户id */
    public long userId;

    /** 绑定类型 */
    public int bindType;

    /** 绑定账号 */
    public String bindAccount;

    /** 用户名称 */
    public String userName;

    /** 绑定状态 */
    public int isBind;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_PAYCORE_BindThirdAccountResult deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_BindThirdAccountResult deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys gives null, so a response body of {} is treated like no response.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_BindThirdAccountResult model = new Api_PAYCORE_BindThirdAccountResult();
        model.success = jsonObject.optBoolean("success");
        // A missing errorMsg and an explicit JSON null both leave the field null.
        if(!jsonObject.isNull("errorMsg")){
            model.errorMsg = jsonObject.optString("errorMsg", null);
        }
        model.errorCode = jsonObject.optInt("errorCode");
        model.userId = jsonObject.optLong("userId");
        // The type is read from the key bindType here, whereas the request class above uses the
        // key type.
        model.bindType = jsonObject.optInt("bindType");
        if(!jsonObject.isNull("bindAccount")){
            model.bindAccount = jsonObject.optString("bindAccount", null);
        }
        if(!jsonObject.isNull("userName")){
            model.userName = jsonObject.optString("userName", null);
        }
        model.isBind = jsonObject.optInt("isBind");
        return model;

    }

    /**
     * success, errorCode, userId, bindType and isBind are always written; a missing value read
     * earlier comes back out as false or 0.
     */
    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", this.success);
        if(this.errorMsg != null){
            jsonObject.put("errorMsg", this.errorMsg);
        }
        jsonObject.put("errorCode", this.errorCode);
        jsonObject.put("userId", this.userId);
        jsonObject.put("bindType", this.bindType);
        if(this.bindAccount != null) {
            jsonObject.put("bindAccount", this.bindAccount);
        }
        if(this.userName != null) {
            jsonObject.put("userName", this.userName);
        }
        jsonObject.put("isBind", this.isBind);
        return jsonObject;

    }
}
