package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each JSON key equals its field name. nickname and name are separate keys.
 */
public class Api_ACTIVITYCENTER_UserInfo {

    public String nickname;
    public String name;
    public long userId;
    public long point;
    public boolean isTalent;

    public static Api_ACTIVITYCENTER_UserInfo deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for null, JSON null or an empty object.
     */
    public static Api_ACTIVITYCENTER_UserInfo deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // An absent nickname or name stays null. An absent userId or point becomes 0, and an
        // absent isTalent becomes false.
        Api_ACTIVITYCENTER_UserInfo item = new Api_ACTIVITYCENTER_UserInfo();
        //Reflect String
        if(jsonObj.isNull("nickname")) {
            item.nickname = null;
        } else {
            // A non-string nickname, such as a number, is stored as its text.
            item.nickname = jsonObj.optString("nickname", null);
        }
        //Reflect String
        if(jsonObj.isNull("name")) {
            item.name = null;
        } else {
            item.name = jsonObj.optString("name", null);
        }
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect long if long not long long
        item.point = jsonObj.optLong("point");
        //Reflect isTalent
        item.isTalent = jsonObj.optBoolean("isTalent");

        return item;
    }

    /**
     * Strings are omitted when null, so deserializing this output restores null for them.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect String
        if(this.nickname != null) {
            jsonObj.put("nickname", this.nickname);
        }
        //Reflect String
        if(this.name != null) {
            jsonObj.put("name", this.name);
        }
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect long if long not long long
        jsonObj.put("point", this.point);
        //Reflect isTalent
        jsonObj.put("isTalent", this.isTalent);

        return jsonObj;
    }
}
