/*
 * Wraps one long result under the key value; deserialize(String) parses text and delegates to
 * deserialize(JSONObject), and serialize always writes value.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LongResp {
    //返回值
    public long value;

    public static Api_LongResp deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_LongResp deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // {} returns null, and an object that lacks value or holds a non-number there yields 0.
        if (json.length() <= 0) {
            return null;
        }

        Api_LongResp obj = new Api_LongResp();

        obj.value = json.optLong("value");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // value is written even when it is 0.
        json.put("value", this.value);

        return json;
    }
}
