/*
 * Converts one user record between JSON and public fields. deserialize(String) parses the text and
 * defers to deserialize(JSONObject), and serialize builds a new JSONObject from the current field
 * values.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_SupportUserInfo {
    public long userId;
    public String avatar;
    public String gender;
    public String nick;
    public int age;
    public long birthday;
    public String userType;
    public long options;

    public static Api_COMCENTER_SupportUserInfo deserialize(String json)
            throws JSONException {
        // Null or empty text gives null. Malformed text makes the JSONObject constructor throw
        // JSONException.
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMCENTER_SupportUserInfo deserialize(JSONObject json)
            throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMCENTER_SupportUserInfo r = new Api_COMCENTER_SupportUserInfo();
        // Missing keys leave numbers at 0, and the isNull checks leave strings null. For
        // {"userId":5} the result has age 0 and avatar null.
        r.userId = json.optLong("userId");
        if (!json.isNull("avatar")) {
            r.avatar = json.optString("avatar", null);
        }
        if (!json.isNull("gender")) {
            r.gender = json.optString("gender", null);
        }
        if (!json.isNull("nick")) {
            r.nick = json.optString("nick", null);
        }
        r.age = json.optInt("age");
        r.birthday = json.optLong("birthday");
        if (!json.isNull("userType")) {
            r.userType = json.optString("userType", null);
        }
        r.options = json.optLong("options");
        return r;
    }

    /**
     * Numbers are always written and null strings are left out. The {"userId":5} example therefore
     * serializes to userId, age, birthday and options only, with zeros for the last three.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        if (avatar != null) {
            json.put("avatar", avatar);
        }
        if (gender != null) {
            json.put("gender", gender);
        }
        if (nick != null) {
            json.put("nick", nick);
        }
        json.put("age", age);
        json.put("birthday", birthday);
        if (userType != null) {
            json.put("userType", userType);
        }
        json.put("options", options);
        return json;
    }
}
