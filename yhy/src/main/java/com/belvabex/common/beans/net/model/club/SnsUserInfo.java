package com.belvabex.common.beans.net.model.club;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user shown beside a comment (RateInfo.userInfo): id, nickname and avatar.
 */
public class SnsUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long userId; // 用户id
    public String nickname; // 昵称
    public String avatar; // 头像

    public static SnsUserInfo deserialize(JSONObject jo) throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }
        final SnsUserInfo bean = new SnsUserInfo();
        bean.userId = jo.optLong("userId");
        if (!jo.isNull("nickname")) {
            bean.nickname = jo.optString("nickname", null);
        }
        if (!jo.isNull("avatar")) {
            bean.avatar = jo.optString("avatar", null);
        }
        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();
        jo.put("userId", userId);
        if (nickname != null) {
            jo.put("nickname", nickname);
        }
        if (avatar != null) {
            jo.put("avatar", avatar);
        }
        return jo;
    }
}
