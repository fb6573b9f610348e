/*
 * Describes one user who liked something: id, avatar, gender, nickname, age, birthday and a
 * relation status, converted to and from a JSONObject under keys equal to the field names.
 * deserialize defaults numbers to 0 and strings to null when keys are missing. serialize omits
 * null strings and always writes the numbers.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赞过的人
 */
public class SupportUserInfo implements Serializable {

    private static final long serialVersionUID = 6433006274262964458L;

    public long userId;// long 否 用户id 用做查看用户主页用
    public String avatar;// String 否 用户头像
    /**
     * Stored as the raw string received; no check limits it to the values listed.
     */
    public String gender; // String 否 MALE 男 FEMALE 女 UNKNOW 保密
    public String nick; // String 否 昵称
    public int age;// int 否 年龄
    public long birthday;// long 否 生日
    /**
     * Kept as a raw long; the code here neither checks nor interprets the status values.
     */
    public long options;// long 否 关注和被关注的状态 0-自己 1-已关注 2-粉丝 3-互相关注 4-陌生人

    public static SupportUserInfo deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static SupportUserInfo deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final SupportUserInfo bean = new SupportUserInfo();

        // simple attributes
        bean.userId = jo.optLong("userId");
        if (!jo.isNull("avatar")) {
            bean.avatar = jo.optString("avatar", null);
        }
        if (!jo.isNull("gender")) {
            bean.gender = jo.optString("gender", null);
        }
        if (!jo.isNull("nick")) {
            bean.nick = jo.optString("nick", null);
        }
        bean.age = jo.optInt("age");
        bean.birthday = jo.optLong("birthday");
        // A missing options key reads as 0, which cannot be told apart from an explicit 0.
        bean.options = jo.optLong("options");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        jo.put("userId", userId);
        if (avatar != null) {
            jo.put("avatar", avatar);
        }
        if (gender != null) {
            jo.put("gender", gender);
        }
        if (nick != null) {
            jo.put("nick", nick);
        }
        jo.put("age", age);
        jo.put("birthday", birthday);
        jo.put("options", options);

        return jo;
    }

}
