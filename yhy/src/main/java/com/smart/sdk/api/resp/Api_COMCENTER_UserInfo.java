/*
 * Converts a user record with userId, avatar, gender, nickname, birthday and options between JSON
 * and fields. It follows the same null, empty and default rules as Api_COMCENTER_SupportUserInfo.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_UserInfo {
    public long userId;
    public String avatar;
    public String gender;
    public String nickname;
    public long birthday;
    public long options;

    public static Api_COMCENTER_UserInfo deserialize(String json)
            throws JSONException {
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMCENTER_UserInfo deserialize(JSONObject json)
            throws JSONException {
        // Null, JSON null and {} all give null rather than an instance.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMCENTER_UserInfo r = new Api_COMCENTER_UserInfo();
        r.userId = json.optLong("userId");
        if (!json.isNull("avatar")) {
            r.avatar = json.optString("avatar", null);
        }
        if (!json.isNull("gender")) {
            r.gender = json.optString("gender", null);
        }
        // The key read here is nickname, not nick as in Api_COMCENTER_SupportUserInfo, so JSON
        // from one class does not fill this field in the other.
        if (!json.isNull("nickname")) {
            r.nickname = json.optString("nickname", null);
        }
        r.birthday = json.optLong("birthday");
        r.options = json.optLong("options");
        return r;
    }

    /**
     * Only non-null strings are written. userId, birthday and options always appear, as 0 if
     * unset.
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
        if (nickname != null) {
            json.put("nickname", nickname);
        }
        json.put("birthday", birthday);
        json.put("options", options);
        return json;
    }
}
