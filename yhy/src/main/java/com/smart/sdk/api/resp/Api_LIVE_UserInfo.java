/*
 * Maps a user's ID, gender code, nickname, name and avatar between JSON and public fields;
 * deserialize(String) parses text and delegates to deserialize(JSONObject), and serialize writes
 * the numbers always and each string only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_UserInfo {
    //用户ID
    public long userId;

    //性别
    public long gender;

    //用户昵称
    public String nickname;

    //用户姓名
    public String name;

    //用户头像
    public String avatar;

    public static Api_LIVE_UserInfo deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_LIVE_UserInfo deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // An empty object gives null rather than a user with ID 0.
        if (json.length() <= 0) {
            return null;
        }

        Api_LIVE_UserInfo obj = new Api_LIVE_UserInfo();

        obj.userId = json.optLong("userId");

        // Gender is read as a number; a missing or non-numeric value becomes 0, the same as an
        // explicit 0.
        obj.gender = json.optLong("gender");

        // Each string stays null when its key is absent or JSON null; a numeric value such as 5
        // becomes the text "5".
        if (!json.isNull("nickname")) {
            obj.nickname = json.optString("nickname", null);
        }

        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }

        if (!json.isNull("avatar")) {
            obj.avatar = json.optString("avatar", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("userId", this.userId);

        json.put("gender", this.gender);

        if (this.nickname != null) {
            json.put("nickname", this.nickname);
        }

        if (this.name != null) {
            json.put("name", this.name);
        }

        if (this.avatar != null) {
            json.put("avatar", this.avatar);
        }

        return json;
    }
}
