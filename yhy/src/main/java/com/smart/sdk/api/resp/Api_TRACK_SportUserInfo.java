/*
 * Holds two Api_TRACK_UserInfo values, userInfo and defaultUserInfo. Each is converted to and from
 * JSON by delegating to Api_TRACK_UserInfo's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportUserInfo {
    public Api_TRACK_SportUserInfo() {
    }

    public static Api_TRACK_SportUserInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportUserInfo deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportUserInfo item = new Api_TRACK_SportUserInfo();
        // optJSONObject yields null when the key is missing or not an object, and that null is
        // passed straight on to Api_TRACK_UserInfo.deserialize.
        item.userInfo = Api_TRACK_UserInfo.deserialize(obj.optJSONObject("userInfo"));
        item.defaultUserInfo = Api_TRACK_UserInfo.deserialize(obj.optJSONObject("defaultUserInfo"));
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        // Each nested value is written only when non-null. An instance with both null serializes
        // to {}, which the JSONObject overload reads back as null.
        if (userInfo != null) {
            obj.put("userInfo", userInfo.serialize());
        }
        if (defaultUserInfo != null) {
            obj.put("defaultUserInfo", defaultUserInfo.serialize());
        }
        return obj;
    }

    public Api_TRACK_UserInfo userInfo;
    public Api_TRACK_UserInfo defaultUserInfo;
}
