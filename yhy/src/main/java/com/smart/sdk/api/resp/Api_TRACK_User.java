/*
 * Holds a user id with an optional nick and avatar string and converts them to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_User {

    public long userId;
    public String nick;
    public String avatar;

    public static Api_TRACK_User deserialize(String jsonString)
            throws JSONException {
        if ((jsonString == null) || (jsonString.isEmpty())) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    public static Api_TRACK_User deserialize(JSONObject jsonObject)
            throws JSONException {
        // Null, JSONObject.NULL or {} give null; otherwise a missing userId reads as 0.
        if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
            return null;
        }
        Api_TRACK_User user = new Api_TRACK_User();
        user.userId = jsonObject.optLong("userId");
        // isNull is true for a missing key and for JSON null, so either leaves nick null; the same
        // rule applies to avatar below.
        if (!jsonObject.isNull("nick")) {
            user.nick = jsonObject.optString("nick", null);
        }
        if (!jsonObject.isNull("avatar")) {
            user.avatar = jsonObject.optString("avatar", null);
        }
        return user;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", this.userId);
        // nick and avatar are written only when non-null, so a user with only an id serializes to
        // {"userId":...} alone and reads back with both strings null.
        if (nick != null) {
            jsonObject.put("nick", this.nick);
        }
        if (avatar != null) {
            jsonObject.put("avatar", this.avatar);
        }
        return jsonObject;
    }
}
