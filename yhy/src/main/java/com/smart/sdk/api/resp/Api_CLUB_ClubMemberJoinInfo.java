/*
 * Holds the outcome of joining a club and maps it to and from org.json objects: a result code, a
 * success flag, and the points added to the club and to the member. Every field is primitive, so
 * serialize always writes all four keys and deserialize fills any missing one with 0 or false.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberJoinInfo {

    public int joinResult;
    public boolean result;
    /**
     * 俱乐部加入成员增加的积分
     */
    public long clubIncreasePoint;
    /**
     * 成员个人增加的积分
     */
    public long memberIncreasePoint;


    public static Api_CLUB_ClubMemberJoinInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberJoinInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberJoinInfo model = new Api_CLUB_ClubMemberJoinInfo();
        // optInt truncates a fractional value, so 1.9 reads as 1.
        model.joinResult = json.optInt("joinResult");
        model.result = json.optBoolean("result");
        model.clubIncreasePoint = json.optLong("clubIncreasePoint");
        model.memberIncreasePoint = json.optLong("memberIncreasePoint");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("joinResult", joinResult);
        json.put("result", result);
        json.put("clubIncreasePoint", clubIncreasePoint);
        json.put("memberIncreasePoint", memberIncreasePoint);
        return json;
    }
}
