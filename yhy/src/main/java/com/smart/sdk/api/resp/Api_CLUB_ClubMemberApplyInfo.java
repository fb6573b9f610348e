/*
 * Holds one club membership application and converts it to and from org.json objects. Text goes
 * through deserialize(String), which parses it and hands the object to deserialize(JSONObject);
 * that method reads each key with a default value. serialize reverses the mapping, always writing
 * the numeric keys and writing remark and userInfo only when they are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberApplyInfo {

    public long id;
    public long uid;
    public long clubId;
    public byte applyType;
    public long inviteUid;
    public String remark;
    public byte status;
    public Api_CLUB_UserInfo userInfo;


    public static Api_CLUB_ClubMemberApplyInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    /**
     * A null, JSON null or empty object such as "{}" yields null rather than a model of zeros.
     * Malformed text has already thrown JSONException from the JSONObject constructor in the
     * String overload.
     */
    public static Api_CLUB_ClubMemberApplyInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberApplyInfo model = new Api_CLUB_ClubMemberApplyInfo();
        model.id = json.optLong("id");
        model.uid = json.optLong("uid");
        model.clubId = json.optLong("clubId");
        // optInt gives 0 for a missing key, and the byte cast keeps only the low eight bits, so
        // 200 becomes -56.
        model.applyType = (byte) json.optInt("applyType");
        model.inviteUid = json.optLong("inviteUid");
        if (!json.isNull("remark")) {
            model.remark = json.optString("remark", null);
        }
        model.status = (byte) json.optInt("status");
        model.userInfo = Api_CLUB_UserInfo.deserialize(json.optJSONObject("userInfo"));
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("uid", uid);
        json.put("clubId", clubId);
        json.put("applyType", applyType);
        json.put("inviteUid", inviteUid);
        if (this.remark != null)
            json.put("remark", remark);
        json.put("status", status);
        if (this.userInfo != null)
            json.put("userInfo", userInfo.serialize());
        return json;
    }
}
