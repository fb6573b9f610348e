/*
 * Maps a user's profile fields to and from JSON: id, nick, gender, image URL, QR code text, name
 * and an options bit set. Strings stay null when missing or JSON null and are then omitted on
 * serialize. userId and options read 0 when absent and are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserInfo {

    /**
     * userId:用户ID
     */
    public long userId;

    public String nick;

    public String gender;

    public String imgUrl;

    public String userQRCode;

    /**
     * options:2^0:is_auth 2^1:is_bind_imei本地填充
     */
    public long options;

    public String name;

    public static Api_TRADEMANAGER_UserInfo deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserInfo obj = new Api_TRADEMANAGER_UserInfo();
        obj.userId = json.optLong("userId");
        if (!json.isNull("nick")) obj.nick = json.optString("nick", null);
        if (!json.isNull("gender")) obj.gender = json.optString("gender", null);
        if (!json.isNull("imgUrl")) obj.imgUrl = json.optString("imgUrl", null);
        if (!json.isNull("userQRCode")) obj.userQRCode = json.optString("userQRCode", null);
        // options is a bit set per the field comment: 1 sets bit 2^0, 2 sets bit 2^1 and 3 sets
        // both. An absent key reads as 0, with no bit set.
        obj.options = json.optLong("options");
        if (!json.isNull("name")) obj.name = json.optString("name", null);
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        if (nick != null) json.put("nick", nick);
        if (gender != null) json.put("gender", gender);
        if (imgUrl != null) json.put("imgUrl", imgUrl);
        if (userQRCode != null) json.put("userQRCode", userQRCode);
        json.put("options", options);
        if (name != null) json.put("name", name);
        return json;
    }

}
