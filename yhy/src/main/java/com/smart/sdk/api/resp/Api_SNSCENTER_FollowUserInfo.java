/*
 * Maps a followed-user record, a numeric userId and option plus five optional strings, to and from
 * JSON. Numbers are always written and default to 0 when missing or unreadable. Strings are read
 * only when present and non-null, and written only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_FollowUserInfo {
    public long userId;
    public String avatar;
    public String signature;
    public String gender;
    public String type;
    public String nickname;
    public long option;

    public static Api_SNSCENTER_FollowUserInfo deserialize(String jsonString) throws JSONException {
        // Null or empty input returns null before any parsing happens.
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_FollowUserInfo deserialize(JSONObject json) throws JSONException {
        // An empty object yields null instead of an instance whose fields all hold defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_FollowUserInfo obj = new Api_SNSCENTER_FollowUserInfo();
        obj.userId = json.optLong("userId");
        // Each string field is guarded by isNull, which covers both an absent key and an explicit
        // JSON null, so in either case the field stays null.
        if (!json.isNull("avatar")) {
            obj.avatar = json.optString("avatar", null);
        }
        if (!json.isNull("signature")) {
            obj.signature = json.optString("signature", null);
        }
        if (!json.isNull("gender")) {
            obj.gender = json.optString("gender", null);
        }
        if (!json.isNull("type")) {
            obj.type = json.optString("type", null);
        }
        if (!json.isNull("nickname")) {
            obj.nickname = json.optString("nickname", null);
        }
        // option is read as a long, so absent or non-numeric values become 0.
        obj.option = json.optLong("option");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", this.userId);
        if (this.avatar != null) {
            json.put("avatar", this.avatar);
        }
        if (this.signature != null) {
            json.put("signature", this.signature);
        }
        if (this.gender != null) {
            json.put("gender", this.gender);
        }
        if (this.type != null) {
            json.put("type", this.type);
        }
        if (this.nickname != null) {
            json.put("nickname", this.nickname);
        }
        json.put("option", this.option);
        return json;
    }
}
