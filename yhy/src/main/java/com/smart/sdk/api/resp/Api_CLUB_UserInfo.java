/*
 * Converts a user record of name, image, mobile, nickname, id and gender to and from a JSON object
 * with matching keys. deserialize fills a new model and leaves missing strings null, and serialize
 * writes the strings only when non-null and the numbers always.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_UserInfo {
    /**
    * 用户名
    */
    public String userName;
    /**
    * 头像
    */
    public String imagUrl;
    /**
    * 手机号码
    */
    public String mobile;
    /**
    * 昵称
    */
    public String nickName;
    /**
    * 用户Id
    */
    public long id;
    /**
    * 性别：0未知；1男；2女
    */
    public int gender;

    public Api_CLUB_UserInfo() {
    }

    public static Api_CLUB_UserInfo deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_UserInfo deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_UserInfo model = new Api_CLUB_UserInfo();

        if(!json.isNull("userName")) {
            model.userName = json.optString("userName", null);
        }

        // The key is spelled imagUrl in both directions, so the JSON must use that exact key for
        // the value to be read.
        if(!json.isNull("imagUrl")) {
            model.imagUrl = json.optString("imagUrl", null);
        }

        if(!json.isNull("mobile")) {
            model.mobile = json.optString("mobile", null);
        }

        if(!json.isNull("nickName")) {
            model.nickName = json.optString("nickName", null);
        }

        // A missing id gives 0, and a missing gender also gives 0, which is the listed code for
        // unknown.
        model.id = json.optLong("id");

        model.gender = json.optInt("gender");

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(userName != null) {
            json.put("userName", userName);
        }

        if(imagUrl != null) {
            json.put("imagUrl", imagUrl);
        }

        if(mobile != null) {
            json.put("mobile", mobile);
        }

        if(nickName != null) {
            json.put("nickName", nickName);
        }

        json.put("id", id);

        json.put("gender", gender);

        return json;
    }
}
