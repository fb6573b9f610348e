/*
 * Maps a JSON object with an int type and an optional string value to fields and back;
 * deserialize(String) parses the text and hands it to the JSONObject overload, which serialize
 * mirrors.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_PictureText {

    public int type;

    public String value;


    public static Api_COMCENTER_PictureText deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_PictureText deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_PictureText obj = new Api_COMCENTER_PictureText();

        obj.type = json.optInt("type");

        // isNull is true for both a missing key and an explicit JSON null, so value stays null in
        // either case and serialize then leaves the key out.
        if(!json.isNull("value")) {
            obj.value = json.optString("value", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("type", this.type);

        if(this.value != null) {
            json.put("value", this.value);
        }

        return json;
    }

}
