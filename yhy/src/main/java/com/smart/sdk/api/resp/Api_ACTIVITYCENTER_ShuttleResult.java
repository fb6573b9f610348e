/*
 * Converts between JSON and an object made of a boolean, a nested login-or-register result and a
 * mobile string. Parsing goes from text to JSONObject to fields, and the nested object is handed
 * to its own deserialize. Serialize mirrors this: it always writes the flag and writes the other
 * two only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ShuttleResult {

    public boolean result;
    public Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult activityLoginOrRegisterResult;
    public String mobile;

    public static Api_ACTIVITYCENTER_ShuttleResult deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_ShuttleResult deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // optJSONObject yields null when the nested key is missing or does not hold an object, and
        // that null is passed straight to the nested deserialize.
        Api_ACTIVITYCENTER_ShuttleResult item = new Api_ACTIVITYCENTER_ShuttleResult();
        //Reflect result
        item.result = jsonObj.optBoolean("result");
        //Reflect Sub json
        item.activityLoginOrRegisterResult = Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult.deserialize(jsonObj.optJSONObject("activityLoginOrRegisterResult"));
        //Reflect String
        if(jsonObj.isNull("mobile")) {
            // A key that is missing and a key that holds JSON null both land here, so the field
            // stays null either way.
            item.mobile = null;
        } else {
            item.mobile = jsonObj.optString("mobile", null);
        }

        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect result
        jsonObj.put("result", this.result);
        //Reflect Sub json
        if(this.activityLoginOrRegisterResult != null) {
            // The nested result is written as its own serialized object. When it is null the key
            // is left out entirely.
            jsonObj.put("activityLoginOrRegisterResult", this.activityLoginOrRegisterResult.serialize());
        }
        //Reflect String
        if(this.mobile != null) {
            jsonObj.put("mobile", this.mobile);
        }

        return jsonObj;
    }
}
