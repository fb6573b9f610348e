/*
 * Wraps a single boolean for JSON transfer: deserialize reads "value" and serialize always writes
 * it.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** Bool对象 */

public class Api_BoolResp {
    public boolean value;

    public static Api_BoolResp deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_BoolResp deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            // {} returns null while {"value":false} returns an instance, so a missing result and
            // false stay distinguishable.
            return null;
        }

        Api_BoolResp _Api_BoolResp = new Api_BoolResp();
        // A missing or non-boolean "value" reads as false.
        _Api_BoolResp.value = jsonObject.optBoolean("value");

        return _Api_BoolResp;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("value", value);


        return jsonObject;
    }
}
