/*
 * Holds the profile of one user who gave a like, and converts it to and from JSON.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject), which copies each
 * key into the field of the same name. serialize always writes the numeric fields and writes the
 * three strings only when they are non-null.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportUserInfo implements Serializable {

    private static final long serialVersionUID = 6433006274262964458L;

    public long userId; // 用户id
    public String avatar; // 头像
    public String gender; // 性别
    public String nick; // 昵称
    public int age; // 年龄
    public long birthday; // 生日 时间戳
    public long options; // 选项

    public static SupportUserInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static SupportUserInfo deserialize(JSONObject json) throws JSONException {
        SupportUserInfo instance = null;

        // Null, JSON null or an object with no keys returns null instead of a blank profile.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new SupportUserInfo();

            // A missing or non-numeric userId becomes 0.
            instance.userId = json.optLong("userId");

            // isNull is true both for a missing key and for JSON null, so the string fields stay
            // null in either case.
            if (!json.isNull("avatar")) {
                instance.avatar = json.optString("avatar", null);
            }

            if (!json.isNull("gender")) {
                instance.gender = json.optString("gender", null);
            }

            if (!json.isNull("nick")) {
                instance.nick = json.optString("nick", null);
            }

            // age, birthday and options each default to 0 when missing or not numeric, and
            // serialize writes that 0 back.
            instance.age = json.optInt("age");
            instance.birthday = json.optLong("birthday");
            instance.options = json.optLong("options");
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // userId is always written, even as 0, while each string below is left out when null.
        json.put("userId", this.userId);

        if (this.avatar != null) {
            json.put("avatar", this.avatar);
        }

        if (this.gender != null) {
            json.put("gender", this.gender);
        }

        if (this.nick != null) {
            json.put("nick", this.nick);
        }

        json.put("age", this.age);
        json.put("birthday", this.birthday);
        json.put("options", this.options);

        return json;
    }
}
