/*
 * Holds a single key and value string pair and converts it to and from a JSONObject; each string
 * is read only when present and non-null and written only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ExtendFieldInfo {

    /**
     * 名称
     */
    public String key;

    /**
     * 值
     */
    public String value;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_ExtendFieldInfo deserialize(final String json) throws JSONException {
        if (null != json && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        return null;
    }

    /**
     * deserialize from a json object.
     * 
     * @see {@link #deserialize(String)}
     */
    public static Api_RESOURCECENTER_ExtendFieldInfo deserialize(final JSONObject json) throws JSONException {
        // An empty object returns null, so {} never yields an instance with both fields null.
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_ExtendFieldInfo obj = new Api_RESOURCECENTER_ExtendFieldInfo();
        if (!json.isNull("key")) {
            obj.key = json.optString("key", null);
        }
        if (!json.isNull("value")) {
            obj.value = json.optString("value", null);
        }
        return obj;
    }

    /**
     * With both fields null, the result is an empty object, which deserialize would turn back into
     * null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (null != key) {
            json.put("key", key);
        }
        if (null != value) {
            json.put("value", value);
        }
        return json;
    }
}
