/*
 * Carries club member search criteria (a club id, a username and a category id) and maps them to
 * and from org.json objects. The two ids are always written and default to 0 when missing on
 * input, while username is written only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberQuery {

    public long clubId;
    public String username;
    public long categoryId;


    public static Api_CLUB_ClubMemberQuery deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberQuery deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberQuery model = new Api_CLUB_ClubMemberQuery();
        // optLong also parses a numeric string, so "15" reads as 15; text that cannot be parsed
        // gives 0.
        model.clubId = json.optLong("clubId");
        if (!json.isNull("username")) {
            model.username = json.optString("username", null);
        }
        model.categoryId = json.optLong("categoryId");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("clubId", clubId);
        if (this.username != null)
            json.put("username", username);
        json.put("categoryId", categoryId);
        return json;
    }
}
