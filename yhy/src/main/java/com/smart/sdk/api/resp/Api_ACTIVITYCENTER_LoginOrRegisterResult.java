/*
 * Converts between a JSON object and a registration flag, a user id and a token string. The string
 * overload of deserialize parses the text and delegates to the JSONObject overload, and serialize
 * writes the fields back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录或注册参与世界杯竞猜
 */
public class Api_ACTIVITYCENTER_LoginOrRegisterResult {

    public boolean register;// 是否注册
    public long userId;// 用户id
    public String token;

    public static Api_ACTIVITYCENTER_LoginOrRegisterResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_LoginOrRegisterResult deserialize(JSONObject object) throws JSONException {
        // An object without keys returns null rather than an instance holding defaults.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_LoginOrRegisterResult jsonInstance = new Api_ACTIVITYCENTER_LoginOrRegisterResult();

            // Absent keys give false and 0, so a missing userId can't be told apart from an id of
            // 0.
            jsonInstance.register = object.optBoolean("register");

            jsonInstance.userId = object.optLong("userId");

            // token stays null when the key is absent or holds JSON null.
            if (!object.isNull("token")) {
                jsonInstance.token = object.optString("token", null);
            }

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("register", this.register);
        json.put("userId", this.userId);
        // Leaving out a null token keeps the key absent, which deserialize reads back as null
        // again.
        if (this.token != null) {
            json.put("token", this.token);
        }
        return json;
    }

}
