/*
 * Wraps a JSON object with a single string under "value" and converts it both ways.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_StringResp {
    public String value;

    public static Api_StringResp deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_StringResp deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_StringResp bean = new Api_StringResp();

        // Both an absent key and an explicit JSON null leave value as null. serialize then omits
        // the key, so the two cases cannot be told apart afterwards.
        if (!jsonObject.isNull("value")) {
            bean.value = jsonObject.optString("value", null);
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if (this.value != null) {
            jsonObject.put("value", this.value);
        }
        return jsonObject;
    }

}
