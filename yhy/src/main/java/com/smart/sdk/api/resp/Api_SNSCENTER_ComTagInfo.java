/*
 * Converts a tag record with a numeric id and an optional text name to and from JSON. Deserialize
 * builds an instance from a string or an object, and serialize writes it back, leaving out a null
 * name instead of writing a JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ComTagInfo {
    public long id;
    public String name;

    /**
     * Returns null for null or empty text without parsing. Any other text must be a JSON object,
     * or JSONException is thrown.
     */
    public static Api_SNSCENTER_ComTagInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_ComTagInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_ComTagInfo obj = new Api_SNSCENTER_ComTagInfo();
        // An id that is absent or non-numeric reads as 0.
        obj.id = json.optLong("id");
        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        if (this.name != null) {
            json.put("name", this.name);
        }
        return json;
    }
}
