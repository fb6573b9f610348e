/*
 * Carries one member level record made of ids, level name and logo, a time span, a point total and
 * profile strings. deserialize sets each numeric field to 0 when its key is absent and each string
 * only when its key is present and not JSON null. serialize always writes the six numbers and
 * writes each string only if it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员级别信息
 */
public class Api_MEMBERCENTER_MemberLevel {
    /**
     * 记录id
     */
    public long memberLevelId;
    /**
     * 用户id
     */
    public long userId;
    /**
     * 级别名称
     */
    public String levelName;
    /**
     * 级别id
     */
    public int levelId;
    /**
     * 开始时间
     */
    public long startTime;
    /**
     * 结束时间
     */
    public long expireTime;
    /**
     * 会员积分值
     */
    public long memberLevelPoint;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 等级图标
     */
    public String levelLogo;

    public static Api_MEMBERCENTER_MemberLevel deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * Only a null, JSON null or empty object short-circuits; an object with unrelated keys still
     * yields a model whose numbers are all 0 and whose strings are all null.
     */
    public static Api_MEMBERCENTER_MemberLevel deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberLevel model = new Api_MEMBERCENTER_MemberLevel();
        model.memberLevelId = in.optLong("memberLevelId");
        model.userId = in.optLong("userId");
        if (!in.isNull("levelName")) {
            model.levelName = in.optString("levelName", null);
        }
        model.levelId = in.optInt("levelId");
        // startTime and expireTime are copied as raw longs with no unit conversion, and absence
        // gives 0.
        model.startTime = in.optLong("startTime");
        model.expireTime = in.optLong("expireTime");
        // optLong also accepts a numeric string, so "120" reads as 120.
        model.memberLevelPoint = in.optLong("memberLevelPoint");
        if (!in.isNull("nickname")) {
            model.nickname = in.optString("nickname", null);
        }
        if (!in.isNull("avatar")) {
            model.avatar = in.optString("avatar", null);
        }
        if (!in.isNull("levelLogo")) {
            model.levelLogo = in.optString("levelLogo", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("memberLevelId", memberLevelId);
        out.put("userId", userId);
        if (null != levelName) {
            out.put("levelName", levelName);
        }
        out.put("levelId", levelId);
        out.put("startTime", startTime);
        out.put("expireTime", expireTime);
        out.put("memberLevelPoint", memberLevelPoint);
        if (null != nickname) {
            out.put("nickname", nickname);
        }
        if (null != avatar) {
            out.put("avatar", avatar);
        }
        if (null != levelLogo) {
            out.put("levelLogo", levelLogo);
        }
        return out;
    }
}
