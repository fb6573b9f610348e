/*
 * Converts a record of a numeric id and an optional description to and from JSON. The id is always
 * written and defaults to 0 on input, and a null description is left out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_GuideTagResult {
    public long id;
    public String description;

    public static Api_SNSCENTER_GuideTagResult deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_GuideTagResult deserialize(JSONObject json) throws JSONException {
        // Returns null for null, JSON null or an empty object, so callers must handle a null
        // result.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_GuideTagResult obj = new Api_SNSCENTER_GuideTagResult();
        obj.id = json.optLong("id");
        // isNull catches both a missing key and an explicit JSON null, leaving description null in
        // either case.
        if (!json.isNull("description")) {
            obj.description = json.optString("description", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        if (this.description != null) {
            json.put("description", this.description);
        }
        return json;
    }
}
