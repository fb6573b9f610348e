package com.lorvevik.yhy.net.model.club;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user shown beside a comment or post: id, nickname and avatar.
 */
public class SnsUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long userId; // 用户id
    public String nickname; // 昵称
    public String avatar; // 头像

    public static SnsUserInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static SnsUserInfo deserialize(JSONObject json) throws JSONException {
        SnsUserInfo instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new SnsUserInfo();
            instance.userId = json.optLong("userId");
            if (!json.isNull("nickname")) {
                instance.nickname = json.optString("nickname", null);
            }
            if (!json.isNull("avatar")) {
                instance.avatar = json.optString("avatar", null);
            }
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", this.userId);
        if (this.nickname != null) {
            json.put("nickname", this.nickname);
        }
        if (this.avatar != null) {
            json.put("avatar", this.avatar);
        }
        return json;
    }
}
