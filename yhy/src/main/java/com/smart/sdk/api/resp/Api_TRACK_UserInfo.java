/*
 * Holds a gender string together with height and weight and converts them to and from org.json;
 * gender is optional, while the two numbers always appear in the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_UserInfo {

    /**
     * 用户性别
     */
    public String gender;
    /**
     * 身高(cm为单位)
     */
    public int height;
    /**
     * 体重(g为单位)
     */
    public int weight;

    public static Api_TRACK_UserInfo deserialize(String jsonString)
            throws JSONException {
        if ((jsonString == null) || (jsonString.isEmpty())) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    public static Api_TRACK_UserInfo deserialize(JSONObject jsonObject)
            throws JSONException {
        if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
            return null;
        }
        Api_TRACK_UserInfo info = new Api_TRACK_UserInfo();
        // A missing or JSON-null gender stays null, and absent height and weight read as 0, so
        // {"height":170} gives weight 0 and gender null.
        if (!jsonObject.isNull("gender")) {
            info.gender = jsonObject.optString("gender", null);
        }
        info.height = jsonObject.optInt("height");
        info.weight = jsonObject.optInt("weight");
        return info;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Only gender is skipped when null, so even a default instance serializes to
        // {"height":0,"weight":0}, which deserializes to a non-null object.
        if (gender != null) {
            jsonObject.put("gender", this.gender);
        }
        jsonObject.put("height", this.height);
        jsonObject.put("weight", this.weight);
        return jsonObject;
    }
}
