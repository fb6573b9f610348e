/*
 * Converts a JSON object holding one boolean flag to and from a plain object. Deserialize returns
 * null for null, blank or empty input, and serialize always writes the flag.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ShuttleCheckResult {

    public boolean result;

    public static Api_ACTIVITYCENTER_ShuttleCheckResult deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_ShuttleCheckResult deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_ShuttleCheckResult item = new Api_ACTIVITYCENTER_ShuttleCheckResult();
        //Reflect result
        item.result = jsonObj.optBoolean("result");

        // A missing or non-boolean "result" leaves the field false, so {"x":1} gives an instance
        // with result false, while {} gives null.
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect result
        jsonObj.put("result", this.result);

        return jsonObj;
    }
}
