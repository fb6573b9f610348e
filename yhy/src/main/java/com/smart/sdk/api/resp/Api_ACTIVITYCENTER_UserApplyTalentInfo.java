/*
 * Holds a user's application details for an activity and turns them into JSON and back: a user id,
 * an activity code, contact and name strings, and one more string field. Every string field
 * follows the same rule both ways. Deserialize leaves it null when the key is missing or JSON
 * null, and serialize writes it only when it is non-null, so null fields round-trip as absent
 * keys. The long user id is always written, and it reads as 0 when missing or not numeric.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_UserApplyTalentInfo {

    /**
     * Read with optLong, so a missing or non-numeric value becomes 0 instead of failing.
     */
    public long userId;
    //活动代码
    public String activityCode;
    //QQ
    public String qq;
    //昵称
    public String nickname;
    //姓名
    public String userName;
    //地区
    public String region;
    //手机号码
    public String telephone;
    /**
     * Read and written like the other strings, with no check on its content or length.
     */
    public String enableKey;

    public static Api_ACTIVITYCENTER_UserApplyTalentInfo deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_UserApplyTalentInfo deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object also returns null, so "{}" yields no instance, while {"qq":null} yields
        // one with every field at its default.
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_UserApplyTalentInfo item = new Api_ACTIVITYCENTER_UserApplyTalentInfo();
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect String
        if(jsonObj.isNull("activityCode")) {
            item.activityCode = null;
        } else {
            // optString converts a non-string value to its text, so an activityCode sent as 12 is
            // stored as "12".
            item.activityCode = jsonObj.optString("activityCode", null);
        }
        //Reflect String
        if(jsonObj.isNull("qq")) {
            item.qq = null;
        } else {
            item.qq = jsonObj.optString("qq", null);
        }
        //Reflect String
        if(jsonObj.isNull("nickname")) {
            item.nickname = null;
        } else {
            item.nickname = jsonObj.optString("nickname", null);
        }
        //Reflect String
        if(jsonObj.isNull("userName")) {
            item.userName = null;
        } else {
            item.userName = jsonObj.optString("userName", null);
        }
        //Reflect String
        if(jsonObj.isNull("region")) {
            item.region = null;
        } else {
            item.region = jsonObj.optString("region", null);
        }
        //Reflect String
        if(jsonObj.isNull("telephone")) {
            item.telephone = null;
        } else {
            item.telephone = jsonObj.optString("telephone", null);
        }
        //Reflect String
        if(jsonObj.isNull("enableKey")) {
            item.enableKey = null;
        } else {
            item.enableKey = jsonObj.optString("enableKey", null);
        }

        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect String
        if(this.activityCode != null) {
            // Leaving out null strings keeps null entries out of the output, and deserializing
            // that output gives the same null fields back.
            jsonObj.put("activityCode", this.activityCode);
        }
        //Reflect String
        if(this.qq != null) {
            jsonObj.put("qq", this.qq);
        }
        //Reflect String
        if(this.nickname != null) {
            jsonObj.put("nickname", this.nickname);
        }
        //Reflect String
        if(this.userName != null) {
            jsonObj.put("userName", this.userName);
        }
        //Reflect String
        if(this.region != null) {
            jsonObj.put("region", this.region);
        }
        //Reflect String
        if(this.telephone != null) {
            jsonObj.put("telephone", this.telephone);
        }
        //Reflect String
        if(this.enableKey != null) {
            jsonObj.put("enableKey", this.enableKey);
        }

        return jsonObj;
    }
}
