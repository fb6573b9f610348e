/*
 * Converts between a JSON object and five public fields: a status flag, two ids, a numeric code
 * and a message. The string overload of deserialize parses the text and passes the object to the
 * JSONObject overload, which fills a new instance key by key. serialize does the reverse, using
 * the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_JoinWorldCupResult {

    public boolean result;// 状态
    public long userId;// 参加的用户Id
    public long joinId;// 参予竞猜id
    public long code;// 错误码
    public String message;// 消息描述

    public static Api_ACTIVITYCENTER_JoinWorldCupResult deserialize(String json) throws JSONException {
        // Null or empty text gives null instead of a parse error, while other malformed text makes
        // the JSONObject constructor throw JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_JoinWorldCupResult deserialize(JSONObject object) throws JSONException {
        // An object with no keys, such as {}, also gives null, so callers must check for null even
        // after a successful parse.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_JoinWorldCupResult jsonInstance = new Api_ACTIVITYCENTER_JoinWorldCupResult();

            // Missing keys fall back to false and 0 through optBoolean and optLong, so a reply
            // without code reads the same as code 0.
            jsonInstance.result = object.optBoolean("result");

            jsonInstance.userId = object.optLong("userId");

            jsonInstance.joinId = object.optLong("joinId");

            jsonInstance.code = object.optLong("code");

            // isNull is true for an absent key and for an explicit JSON null, so message stays
            // null in both cases.
            if (!object.isNull("message")) {
                jsonInstance.message = object.optString("message", null);
            }

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("result", this.result);
        json.put("userId", this.userId);
        json.put("joinId", this.joinId);
        json.put("code", this.code);
        // A null message is left out rather than written as JSON null, while the primitive fields
        // are always written.
        if (this.message != null) {
            json.put("message", this.message);
        }
        return json;
    }

}
