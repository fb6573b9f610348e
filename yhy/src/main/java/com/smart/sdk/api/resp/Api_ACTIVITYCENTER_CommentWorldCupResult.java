/*
 * Converts the outcome of a World Cup comment between JSON and public fields: a result flag, three
 * ids, a status code, a message and a first-comment flag. The string overload of deserialize
 * parses the text and delegates to the JSONObject overload, and serialize() writes the same keys
 * back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_CommentWorldCupResult {
    // 结果
    public boolean result;

    // 自己ID
    public long userId;

    // 评论Id
    public long commentId;

    // joinId
    public long joinId;

    // 状态码
    public long code;

    // 提示信息
    public String message;

    // 是否为第一个评论他人的
    public boolean isFirstOtherComment;

    public static Api_ACTIVITYCENTER_CommentWorldCupResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, NULL or empty input, so callers must check for null before reading
     * result.
     */
    public static Api_ACTIVITYCENTER_CommentWorldCupResult deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_CommentWorldCupResult model = new Api_ACTIVITYCENTER_CommentWorldCupResult();

            // Both flags read as false when the key is missing or cannot be read as a boolean.
            model.result = json.optBoolean("result");

            model.userId = json.optLong("userId");

            model.commentId = json.optLong("commentId");

            model.joinId = json.optLong("joinId");

            // 0 when the key is missing, which cannot be told apart from a code of 0 that was
            // sent.
            model.code = json.optLong("code");

            if (!json.isNull("message")) {
                model.message = json.optString("message", null);
            }

            model.isFirstOtherComment = json.optBoolean("isFirstOtherComment");

            return model;
        } else {
            return null;
        }
    }

    /**
     * Only message can be left out; the other six fields are always written.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("result", result);

        json.put("userId", userId);

        json.put("commentId", commentId);

        json.put("joinId", joinId);

        json.put("code", code);

        if (message != null) {
            json.put("message", message);
        }

        json.put("isFirstOtherComment", isFirstOtherComment);

        return json;
    }
}
