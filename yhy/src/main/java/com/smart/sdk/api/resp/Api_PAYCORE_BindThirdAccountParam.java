/*
 * Holds the values for a bind-account request (type, account, user name, bind flag, phone and
 * code) and converts them to and from org.json objects. The string deserialize delegates to the
 * JSONObject one, and serialize writes the same six keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_BindThirdAccountParam {

    public int type;

    public String bindAccount;

    public String userName;

    /**
     * An int read with optInt, so a missing key gives 0.
     */
    public int isBind;

    /** 手机号 */
    public String phone;

    /** 验证码 */
    public String code;

    /**
     * Null or empty text returns null; invalid JSON throws JSONException.
     */
    public static Api_PAYCORE_BindThirdAccountParam deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_BindThirdAccountParam deserialize(JSONObject jsonObject) throws JSONException{
        // An empty JSON object yields null.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_BindThirdAccountParam model = new Api_PAYCORE_BindThirdAccountParam();
        model.type = jsonObject.optInt("type");
        if(!jsonObject.isNull("bindAccount")){
            model.bindAccount = jsonObject.optString("bindAccount", null);
        }
        if(!jsonObject.isNull("userName")){
            model.userName = jsonObject.optString("userName", null);
        }
        model.isBind = jsonObject.optInt("isBind");
        if(!jsonObject.isNull("phone")){
            model.phone = jsonObject.optString("phone", null);
        }
        // A missing or JSON-null code leaves the field null, and serialize then omits the key.
        if(!jsonObject.isNull("code")){
            model.code = jsonObject.optString("code", null);
        }
        return model;

    }

    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        // type and isBind are always written, even when they are zero.
        jsonObject.put("type", this.type);
        if(this.bindAccount != null) {
            jsonObject.put("bindAccount", this.bindAccount);
        }
        if(this.userName != null) {
            jsonObject.put("userName", this.userName);
        }
        jsonObject.put("isBind", this.isBind);
        if(this.phone != null) {
            jsonObject.put("phone", this.phone);
        }
        if(this.code != null) {
            jsonObject.put("code", this.code);
        }
        return jsonObject;

    }
}
