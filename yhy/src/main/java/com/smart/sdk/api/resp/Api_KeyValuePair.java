/*
 * Holds one string key and one string value and converts the pair to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *         键值对简单模型
 */
public class Api_KeyValuePair {
    /** 键 **/
    public String                key;
    /** 值 **/
    public String                value;

    public Api_KeyValuePair() {
    }

    public static Api_KeyValuePair deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_KeyValuePair.deserialize(json);
    }

    /**
     * Both fields stay null when their key is missing or JSON null; {"key":"a"} gives key "a" and
     * value null.
     */
    public static Api_KeyValuePair deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_KeyValuePair r = new Api_KeyValuePair();
        if (!json.isNull("key")) {
            r.key = json.optString("key", null);
        }

        if (!json.isNull("value")) {
            r.value = json.optString("value", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Null fields are left out, so a pair with both fields null serializes to {}, which the
        // JSONObject overload turns back into null.
        if (key != null) {
            json.put("key", key);
        }

        if (value != null) {
            json.put("value", value);
        }

        return json;
    }

}
