/*
 * Converts a team color entry, made of a type code, a description and an image URL, to and from a
 * JSON object with matching keys. type is always written, and the two strings are written only
 * when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_TeamColorInfo {
    /**
    * 类型:1-主色,2-客色
    */
    public int type;
    /**
    * 描述
    */
    public String desc;
    /**
    * 球衣url
    */
    public String imageUrl;

    public Api_CLUB_TeamColorInfo() {
    }

    public static Api_CLUB_TeamColorInfo deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_TeamColorInfo deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_TeamColorInfo model = new Api_CLUB_TeamColorInfo();

        // A missing type reads as 0, which is neither of the listed codes 1 and 2; the value is
        // not checked against them.
        model.type = json.optInt("type");

        // Both desc and imageUrl stay null when their key is missing or JSON null.
        if(!json.isNull("desc")) {
            model.desc = json.optString("desc", null);
        }

        if(!json.isNull("imageUrl")) {
            model.imageUrl = json.optString("imageUrl", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("type", type);

        if(desc != null) {
            json.put("desc", desc);
        }

        if(imageUrl != null) {
            json.put("imageUrl", imageUrl);
        }

        return json;
    }
}
