/*
 * Holds basic user profile data: id, gender code, nickname, name and avatar. These are converted
 * to and from JSON. Numeric fields are always written and default to 0 when their key is missing,
 * while the three strings are read only when non-null and written only when set.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_UserInfoDTO {
    public long userId;
    public long gender;
    public String nickname;
    public String name;
    public String avatar;

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UserInfoDTO deserialize(String json) throws org.json.JSONException {
        if (json == null || json.isEmpty()) return null;
        org.json.JSONObject jobj = new org.json.JSONObject(json);
        return deserialize(jobj);
    }

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UserInfoDTO deserialize(org.json.JSONObject jobj) throws org.json.JSONException {
        // Null, JSON null or empty input gives null instead of an object with zeroed fields.
        if (jobj == null || jobj == org.json.JSONObject.NULL || jobj.length() <= 0) return null;
        com.smart.sdk.api.resp.Api_SNSCENTER_UserInfoDTO ret = new com.smart.sdk.api.resp.Api_SNSCENTER_UserInfoDTO();
        ret.userId = (long) jobj.optLong("userId");
        // Gender is kept as a long code; a missing key reads as 0, which is indistinguishable from
        // an explicit 0.
        ret.gender = (long) jobj.optLong("gender");
        // Skipping JSON null leaves the field null instead of storing text from the null value.
        if (!jobj.isNull("nickname"))
            ret.nickname = (String) jobj.optString("nickname", null);
        if (!jobj.isNull("name"))
            ret.name = (String) jobj.optString("name", null);
        if (!jobj.isNull("avatar"))
            ret.avatar = (String) jobj.optString("avatar", null);
        return ret;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jobj = new org.json.JSONObject();
        jobj.put("userId", userId);
        jobj.put("gender", gender);
        // A null string omits its key, so a round trip keeps it null.
        if (this.nickname != null) {
            jobj.put("nickname", nickname);
        }
        if (this.name != null) {
            jobj.put("name", name);
        }
        if (this.avatar != null) {
            jobj.put("avatar", avatar);
        }
        return jobj;
    }
}
