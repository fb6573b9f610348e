/*
 * Converts an item with a numeric id, a name and an image string between JSON and fields;
 * deserialize(String) parses text and delegates to deserialize(JSONObject), and serialize writes
 * id always and the strings only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_Ability {
    public long id;

    public String name;

    public String img;

    public static Api_MEMBERCENTER_Ability deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_MEMBERCENTER_Ability deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // An empty object returns null; any other object yields an instance, with id 0 if that key
        // is missing.
        if (json.length() <= 0) {
            return null;
        }

        Api_MEMBERCENTER_Ability obj = new Api_MEMBERCENTER_Ability();

        obj.id = json.optLong("id");

        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }

        if (!json.isNull("img")) {
            obj.img = json.optString("img", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", this.id);

        if (this.name != null) {
            json.put("name", this.name);
        }

        // A null img is left out, not written as JSON null.
        if (this.img != null) {
            json.put("img", this.img);
        }

        return json;
    }
}
