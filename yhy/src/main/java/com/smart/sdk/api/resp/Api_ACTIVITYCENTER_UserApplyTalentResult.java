/*
 * Carries the outcome of an application as three booleans, a user id and a token, and converts it
 * to and from JSON. The booleans and the id are always written, and on read they default to false
 * or 0 when missing. The token is written only when non-null and is read back as null when absent
 * or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_UserApplyTalentResult {

    /**
     * The three flags are read and written independently, and nothing here ties isSuccess to the
     * other two.
     */
    public boolean isSuccess;
    public boolean isTalent;
    public boolean register;
    public long userId;
    public String token;

    public static Api_ACTIVITYCENTER_UserApplyTalentResult deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_UserApplyTalentResult deserialize(JSONObject jsonObj) throws JSONException {
        // Null, JSON null and an object with no keys all give null, so callers must check the
        // result before reading the flags.
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_UserApplyTalentResult item = new Api_ACTIVITYCENTER_UserApplyTalentResult();
        //Reflect isSuccess
        item.isSuccess = jsonObj.optBoolean("isSuccess");
        //Reflect isTalent
        item.isTalent = jsonObj.optBoolean("isTalent");
        //Reflect register
        item.register = jsonObj.optBoolean("register");
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect String
        if(jsonObj.isNull("token")) {
            item.token = null;
        } else {
            // A token sent as a non-string such as 123 is stored as its text, "123".
            item.token = jsonObj.optString("token", null);
        }

        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect isSuccess
        jsonObj.put("isSuccess", this.isSuccess);
        //Reflect isTalent
        jsonObj.put("isTalent", this.isTalent);
        //Reflect register
        jsonObj.put("register", this.register);
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect String
        if(this.token != null) {
            jsonObj.put("token", this.token);
        }

        return jsonObj;
    }
}
