/*
 * Maps a seller id and its message text between JSON and two public fields. The string overload
 * parses and then delegates to the JSONObject overload, and serialize writes the same keys back,
 * omitting a null message.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卖家留言对象
 */
public class Api_TRADEMANAGER_LeaveMassage {

    /** 卖家id */
    public long sellerId;

    /** 留言 */
    public String leaveMassage;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaveMassage deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaveMassage deserialize(JSONObject content) throws JSONException {
        // Null, JSON null and "{}" all yield null; any other object yields an instance, with
        // sellerId 0 when the key is missing.
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LeaveMassage info = new Api_TRADEMANAGER_LeaveMassage();
            info.sellerId = content.optLong("sellerId");
            // Treats an explicit JSON null the same as a missing key, leaving the message null
            // instead of the text "null".
            if (!content.isNull("leaveMassage")) {
                info.leaveMassage = content.optString("leaveMassage", null);
            }
            return info;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sellerId", this.sellerId);
        if (this.leaveMassage != null) {
            json.put("leaveMassage", this.leaveMassage);
        }
        return json;
    }
}
