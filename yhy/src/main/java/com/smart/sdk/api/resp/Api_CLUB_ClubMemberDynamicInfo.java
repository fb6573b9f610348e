/*
 * Holds a member's latest dynamic entry (a type code, a time value and a name) and maps it to and
 * from org.json objects. deserialize returns null for null, JSON null or empty input, which lets
 * Api_CLUB_ClubMemberInfo leave memberDynamicInfo null when that key is absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberDynamicInfo {

    public byte dynamicType;
    public long time;
    public String name;


    public static Api_CLUB_ClubMemberDynamicInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberDynamicInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberDynamicInfo model = new Api_CLUB_ClubMemberDynamicInfo();
        model.dynamicType = (byte) json.optInt("dynamicType");
        model.time = json.optLong("time");
        // isNull is true both for a missing key and for JSON null, so name stays null in either
        // case and serialize then omits it.
        if (!json.isNull("name")) {
            model.name = json.optString("name", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("dynamicType", dynamicType);
        json.put("time", time);
        if (this.name != null)
            json.put("name", name);
        return json;
    }
}
