/*
 * Holds a short club summary of id, name, logo, category name and member count, and converts it to
 * and from a JSON object. The JSONObject form of deserialize reads each key into a new model, and
 * serialize writes the fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSimpleInfo {
    /**
    * 俱乐部Id
    */
    public long clubId;
    /**
    * 俱乐部名字
    */
    public String clubName;
    /**
    * logo
    */
    public String logoUrl;
    /**
    * 品类名
    */
    public String categoryName;
    /**
    * 成员数量
    */
    public int memberCount;

    public Api_CLUB_ClubSimpleInfo() {
    }

    public static Api_CLUB_ClubSimpleInfo deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    /**
     * Returns null for null, JSONObject.NULL or an object with no keys, so {} does not produce a
     * model.
     */
    public static Api_CLUB_ClubSimpleInfo deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ClubSimpleInfo model = new Api_CLUB_ClubSimpleInfo();

        model.clubId = json.optLong("clubId");

        // Each string field is set only when its key holds a non-null value; otherwise it stays
        // null.
        if(!json.isNull("clubName")) {
            model.clubName = json.optString("clubName", null);
        }

        if(!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }

        if(!json.isNull("categoryName")) {
            model.categoryName = json.optString("categoryName", null);
        }

        // A missing memberCount reads as 0, the same value as an explicit 0.
        model.memberCount = json.optInt("memberCount");

        return model;
    }

    /**
     * clubId and memberCount are always written, and the strings are written only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("clubId", clubId);

        if(clubName != null) {
            json.put("clubName", clubName);
        }

        if(logoUrl != null) {
            json.put("logoUrl", logoUrl);
        }

        if(categoryName != null) {
            json.put("categoryName", categoryName);
        }

        json.put("memberCount", memberCount);

        return json;
    }
}
