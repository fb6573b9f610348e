/*
 * Maps a code string, a name string and an int count between a JSON object and public fields,
 * skipping null strings on write and defaulting count to 0 on read.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

//
//case
//
public class Api_COMCENTER_RateCaseInfo {

    public String code;

    public String name;

    /**
     * count
     */
    public int count;


    public static Api_COMCENTER_RateCaseInfo deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateCaseInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_RateCaseInfo obj = new Api_COMCENTER_RateCaseInfo();

        if(!json.isNull("code")) {
            // A non-string code such as 12 comes back as the text "12".
            obj.code = json.optString("code", null);
        }

        if(!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }

        // optInt returns 0 when count is missing, so an item with no count cannot be told apart
        // from one whose count is zero.
        obj.count = json.optInt("count");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.code != null) {
            json.put("code", this.code);
        }

        if(this.name != null) {
            json.put("name", this.name);
        }

        json.put("count", this.count);

        return json;
    }

}
