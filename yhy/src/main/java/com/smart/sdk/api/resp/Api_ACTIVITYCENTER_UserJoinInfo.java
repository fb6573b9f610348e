/*
 * Converts a single boolean join flag between JSON and a plain object. Null or empty input gives
 * null instead of an instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_UserJoinInfo {

    public boolean enableJoin;

    public static Api_ACTIVITYCENTER_UserJoinInfo deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_UserJoinInfo deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // optBoolean yields false when the key is missing or not convertible to a boolean, so
        // {"other":1} parses to enableJoin false.
        Api_ACTIVITYCENTER_UserJoinInfo item = new Api_ACTIVITYCENTER_UserJoinInfo();
        //Reflect enableJoin
        item.enableJoin = jsonObj.optBoolean("enableJoin");

        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect enableJoin
        jsonObj.put("enableJoin", this.enableJoin);

        // The flag is always written, so serializing never yields an empty object.
        return jsonObj;
    }
}
