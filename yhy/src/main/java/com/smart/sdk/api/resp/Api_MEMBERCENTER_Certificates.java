/*
 * Maps an int id and a name between JSON and fields; deserialize(String) parses text and delegates
 * to deserialize(JSONObject), and serialize writes id always and name only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_Certificates {
    //ID
    public int id;

    //名称
    public String name;

    public static Api_MEMBERCENTER_Certificates deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_MEMBERCENTER_Certificates deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // An empty object gives null, not an instance with id 0.
        if (json.length() <= 0) {
            return null;
        }

        Api_MEMBERCENTER_Certificates obj = new Api_MEMBERCENTER_Certificates();

        // id is read with optInt, so a fraction such as 3.5 becomes 3 and a missing key becomes 0.
        obj.id = json.optInt("id");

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
