/*
 * Wraps a single optional text field, type, converting it to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_FollowRetInfo {
    public String type;

    public static Api_SNSCENTER_FollowRetInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_FollowRetInfo deserialize(JSONObject json) throws JSONException {
        // Null, JSON null and {} all give null, so a response with no type at all yields no
        // instance rather than an instance with type null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_FollowRetInfo obj = new Api_SNSCENTER_FollowRetInfo();
        if (!json.isNull("type")) {
            obj.type = json.optString("type", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // When type is null the result is {}, which deserialize would turn back into null instead
        // of an instance.
        if (this.type != null) {
            json.put("type", this.type);
        }
        return json;
    }
}
