/*
 * Converts a numbered description pair to and from a JSON object with the keys number and
 * description.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_MemberLocationDesc {
    /**
    * 编号
    */
    public int number;
    /**
    * 描述
    */
    public String description;

    public Api_CLUB_MemberLocationDesc() {
    }

    public static Api_CLUB_MemberLocationDesc deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_MemberLocationDesc deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_MemberLocationDesc model = new Api_CLUB_MemberLocationDesc();

        // A missing number reads as 0, so 0 cannot be told apart from an absent key.
        model.number = json.optInt("number");

        // description stays null when its key is missing or JSON null, and serialize then omits
        // it.
        if(!json.isNull("description")) {
            model.description = json.optString("description", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("number", number);

        if(description != null) {
            json.put("description", description);
        }

        return json;
    }
}
