/*
 * Holds a pair of string fields, type and value, read from and written to a JSON object; both are
 * optional, so a missing or null key stays null on read and is left out on write.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_PictureTextItemInfo {

    public String type;

    public String value;


    public static Api_COMCENTER_PictureTextItemInfo deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_PictureTextItemInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            // Returns null for an empty object as well as for no object.
            return null;
        }

        Api_COMCENTER_PictureTextItemInfo obj = new Api_COMCENTER_PictureTextItemInfo();

        if(!json.isNull("type")) {
            // optString turns a non-string value into its text, so {"type":3} gives "3" here.
            obj.type = json.optString("type", null);
        }

        if(!json.isNull("value")) {
            obj.value = json.optString("value", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.type != null) {
            json.put("type", this.type);
        }

        if(this.value != null) {
            json.put("value", this.value);
        }

        return json;
    }

}
