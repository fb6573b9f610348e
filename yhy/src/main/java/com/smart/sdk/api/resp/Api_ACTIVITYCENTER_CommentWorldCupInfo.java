/*
 * Holds one World Cup comment with its author fields and six int ratings, and converts it between
 * JSON and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject). serialize() writes every numeric field plus each non-null string under
 * the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_CommentWorldCupInfo {
    // 索引ID
    public long commentId;

    // 姓名
    public String nickName;

    // 头像
    public String icon;

    // userId
    public long userId;

    // 微信号
    public String weChatId;

    // 参与ID
    public long joinId;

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

    public static Api_ACTIVITYCENTER_CommentWorldCupInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Null, NULL or key-less input gives null; otherwise a model is always built, with defaults
     * for any keys that are missing.
     */
    public static Api_ACTIVITYCENTER_CommentWorldCupInfo deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_CommentWorldCupInfo model = new Api_ACTIVITYCENTER_CommentWorldCupInfo();

            // 0 when the key is missing or not numeric.
            model.commentId = json.optLong("commentId");

            // Strings stay null for both missing keys and JSON null.
            if (!json.isNull("nickName")) {
                model.nickName = json.optString("nickName", null);
            }

            if (!json.isNull("icon")) {
                model.icon = json.optString("icon", null);
            }

            model.userId = json.optLong("userId");

            if (!json.isNull("weChatId")) {
                model.weChatId = json.optString("weChatId", null);
            }

            model.joinId = json.optLong("joinId");

            // Ratings are read as ints with a default of 0, so {"commentId":5,"speed":7} gives
            // commentId 5, speed 7 and the other ratings 0.
            model.shooting = json.optInt("shooting");

            model.withBall = json.optInt("withBall");

            model.passBall = json.optInt("passBall");

            model.body = json.optInt("body");

            model.speed = json.optInt("speed");

            model.defensive = json.optInt("defensive");

            return model;
        } else {
            return null;
        }
    }

    /**
     * Numeric fields are written even when 0, so deserializing and then serializing
     * {"commentId":5} gives an object with all nine numeric keys.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("commentId", commentId);

        if (nickName != null) {
            json.put("nickName", nickName);
        }

        if (icon != null) {
            json.put("icon", icon);
        }

        json.put("userId", userId);

        if (weChatId != null) {
            json.put("weChatId", weChatId);
        }

        json.put("joinId", joinId);

        json.put("shooting", shooting);

        json.put("withBall", withBall);

        json.put("passBall", passBall);

        json.put("body", body);

        json.put("speed", speed);

        json.put("defensive", defensive);

        return json;
    }
}
