/*
 * Converts six int ratings tied to a joinId, together with an activity code and three optional
 * user strings, between JSON and public fields. deserialize(String) parses the text and hands off
 * to deserialize(JSONObject). serialize() writes the same keys back, so an instance filled in code
 * yields the same key layout.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_CommentWorldCupActivityParam {
    // 活动码
    public String activityCode;

    // 射门
    public int shooting;

    // 带球
    public int withBall;

    // 传球
    public int passBall;

    // 身体
    public int body;

    // 速度
    public int speed;

    // 防守
    public int defensive;

    // 索引ID
    public long joinId;

    // 用户昵称
    public String nickName;

    // 用户微信头像地址
    public String wechatAvatar;

    // openid
    public String openId;

    public static Api_ACTIVITYCENTER_CommentWorldCupActivityParam deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, NULL or empty input; partial objects still produce a model.
     */
    public static Api_ACTIVITYCENTER_CommentWorldCupActivityParam deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_CommentWorldCupActivityParam model = new Api_ACTIVITYCENTER_CommentWorldCupActivityParam();

            // Left null when the key is missing or explicitly null.
            if (!json.isNull("activityCode")) {
                model.activityCode = json.optString("activityCode", null);
            }

            // Each rating defaults to 0 when its key is missing or unreadable, so {"shooting":8}
            // gives shooting 8 and the other five ratings 0, and a 0 cannot be told apart from a
            // rating that was never sent.
            model.shooting = json.optInt("shooting");

            model.withBall = json.optInt("withBall");

            model.passBall = json.optInt("passBall");

            model.body = json.optInt("body");

            model.speed = json.optInt("speed");

            model.defensive = json.optInt("defensive");

            // Read as a long and 0 when missing.
            model.joinId = json.optLong("joinId");

            if (!json.isNull("nickName")) {
                model.nickName = json.optString("nickName", null);
            }

            if (!json.isNull("wechatAvatar")) {
                model.wechatAvatar = json.optString("wechatAvatar", null);
            }

            if (!json.isNull("openId")) {
                model.openId = json.optString("openId", null);
            }

            return model;
        } else {
            return null;
        }
    }

    /**
     * The six ratings and joinId are always written, even when 0, while activityCode and the three
     * user strings appear only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (activityCode != null) {
            json.put("activityCode", activityCode);
        }

        json.put("shooting", shooting);

        json.put("withBall", withBall);

        json.put("passBall", passBall);

        json.put("body", body);

        json.put("speed", speed);

        json.put("defensive", defensive);

        json.put("joinId", joinId);

        if (nickName != null) {
            json.put("nickName", nickName);
        }

        if (wechatAvatar != null) {
            json.put("wechatAvatar", wechatAvatar);
        }

        if (openId != null) {
            json.put("openId", openId);
        }

        return json;
    }
}
