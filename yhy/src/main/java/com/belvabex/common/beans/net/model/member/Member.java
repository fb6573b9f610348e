/*
 * Holds one membership record and converts it to and from a flat JSON object with the keys id,
 * userId, type, code, status, startTime and endTime. The String form of deserialize parses the
 * text and passes it to the JSONObject form, which does the field mapping. serialize writes the
 * same keys back. An object written by serialize and read again keeps its values, and null strings
 * stay null.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Member implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = 4787998296191513704L;

    /**
     * 会员id
     */
    public long id;
    /**
     * 用户id
     */
    public long userId;
    /**
     * 会员类型
     */
    public String type;
    /**
     * 会员code
     */
    public String code;
    /**
     * 状态
     */
    public String status;
    /**
     * 生效时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;


    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>Member.deserialize(s)<br>
     */
    public static Member deserialize(String s) throws JSONException {
        // Null or empty text gives null instead of an exception. Malformed non-empty text still
        // throws JSONException from the parser.
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>Member.deserialize(json)<br>
     */
    public static Member deserialize(JSONObject json) throws JSONException {
        // An object with no keys counts as no member, so {} gives null rather than a Member whose
        // fields are all zero.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Member object = new Member();
        // optLong falls back to 0 when the key is missing or not numeric, so a missing id cannot
        // be told apart from id 0.
        object.id = json.optLong("id");
        object.userId = json.optLong("userId");
        // isNull is true both for a missing key and for an explicit JSON null, and in either case
        // the field stays null.
        if (!json.isNull("type")) {
            object.type = json.optString("type", null);
        }
        if (!json.isNull("code")) {
            object.code = json.optString("code", null);
        }
        if (!json.isNull("status")) {
            object.status = json.optString("status", null);
        }
        object.startTime = (long) json.optLong("startTime");
        object.endTime = (long) json.optLong("endTime");
        return object;
    }

    /**
     * 序列化<br>
     * <b>功能：</b>序列化<br>
     * <b>用法：</b>object.serialize()<br>
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("userId", userId);
        // Null strings are left out rather than written as JSON null, and deserialize reads that
        // absence back as null.
        if (type != null) {
            json.put("type", type);
        }
        if (code != null) {
            json.put("code", code);
        }
        if (status != null) {
            json.put("status", status);
        }
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        return json;
    }
}
