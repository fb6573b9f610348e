/*
 * Wraps a single int count, read from and written to the JSON key count.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_RateCountInfo {

    /**
     * count
     */
    public int count;


    public static Api_COMCENTER_RateCountInfo deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateCountInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            // The field falls back to 0, but the whole object is null for empty or missing input;
            // {"count":0} still gives an instance.
            return null;
        }

        Api_COMCENTER_RateCountInfo obj = new Api_COMCENTER_RateCountInfo();

        obj.count = json.optInt("count");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("count", this.count);

        return json;
    }

}
