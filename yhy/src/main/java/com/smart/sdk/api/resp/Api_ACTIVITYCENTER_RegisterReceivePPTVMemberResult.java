package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps one-to-one onto a JSON object. Each key equals its field name, so renaming a field changes
 * the wire format.
 */
public class Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult {

    public boolean register;
    public long userId;
    public String token;
    public String cardNo;
    public String cardPwd;
    public int validDay;
    public long expireDte;
    public long lotteryId;

    /**
     * Null or empty text gives null. Malformed text throws JSONException.
     */
    public static Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult deserialize(JSONObject jsonObj) throws JSONException {
        // An object with no keys also gives null, so callers must null-check even after a
        // successful parse.
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult item = new Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult();
        //Reflect register
        item.register = jsonObj.optBoolean("register");
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect String
        if(jsonObj.isNull("token")) {
            item.token = null;
        } else {
            // Reached only when the key exists and is not JSON null. A non-string value comes back
            // as its text.
            item.token = jsonObj.optString("token", null);
        }
        //Reflect String
        if(jsonObj.isNull("cardNo")) {
            item.cardNo = null;
        } else {
            item.cardNo = jsonObj.optString("cardNo", null);
        }
        //Reflect String
        if(jsonObj.isNull("cardPwd")) {
            item.cardPwd = null;
        } else {
            item.cardPwd = jsonObj.optString("cardPwd", null);
        }
        //Reflect int if int not long long
        item.validDay = jsonObj.optInt("validDay");
        //Reflect long if long not long long
        item.expireDte = jsonObj.optLong("expireDte");
        //Reflect long if long not long long
        item.lotteryId = jsonObj.optLong("lotteryId");

        return item;
    }

    /**
     * Primitives are always written, zero and false included. Null strings are omitted, and
     * deserialize reads an absent key back as null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect register
        jsonObj.put("register", this.register);
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect String
        if(this.token != null) {
            jsonObj.put("token", this.token);
        }
        //Reflect String
        if(this.cardNo != null) {
            jsonObj.put("cardNo", this.cardNo);
        }
        //Reflect String
        if(this.cardPwd != null) {
            jsonObj.put("cardPwd", this.cardPwd);
        }
        //Reflect int if int not long long
        jsonObj.put("validDay", this.validDay);
        //Reflect long if long not long long
        jsonObj.put("expireDte", this.expireDte);
        //Reflect long if long not long long
        jsonObj.put("lotteryId", this.lotteryId);

        return jsonObj;
    }
}
