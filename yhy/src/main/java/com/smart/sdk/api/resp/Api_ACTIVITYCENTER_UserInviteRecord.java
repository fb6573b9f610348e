package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each JSON key equals its field name. userPic, follow, options and userName use the same keys as
 * in Api_ACTIVITYCENTER_TotalPoint.
 */
public class Api_ACTIVITYCENTER_UserInviteRecord {

    public long id;
    public long userId;
    //邀请码
    public String inviteCode;
    //被邀请用户的ID
    public long invitedUserId;
    //被邀请用户手机号码
    public String invitedUserPhone;
    //邀请时间
    public long invitedTime;
    //被邀请用户的注册时间
    public long registerTime;
    //短信发送时间
    public long smsSendTime;
    public String userPic;
    public boolean follow;
    public long options;
    public String userName;
    //短信发送是否成功
    public boolean smsStatus;
    //首次订单积分
    public long firstOrderScore;
    //活跃用户积分
    public long activeScore;
    //邀请得积分
    public long inviteRewardPoint;

    /**
     * Null or empty text gives null. Malformed JSON throws JSONException.
     */
    public static Api_ACTIVITYCENTER_UserInviteRecord deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for null, JSON null or a key-less object. The list result skips such entries
     * before calling this.
     */
    public static Api_ACTIVITYCENTER_UserInviteRecord deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // Missing or non-numeric longs become 0, so a zero time or score cannot be told apart from
        // an absent one. A missing smsStatus or follow reads as false.
        Api_ACTIVITYCENTER_UserInviteRecord item = new Api_ACTIVITYCENTER_UserInviteRecord();
        //Reflect long if long not long long
        item.id = jsonObj.optLong("id");
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect String
        if(jsonObj.isNull("inviteCode")) {
            // isNull is true for an absent key as well as for JSON null.
            item.inviteCode = null;
        } else {
            // A present inviteCode that is not a string is kept in its text form.
            item.inviteCode = jsonObj.optString("inviteCode", null);
        }
        //Reflect long if long not long long
        item.invitedUserId = jsonObj.optLong("invitedUserId");
        //Reflect String
        if(jsonObj.isNull("invitedUserPhone")) {
            item.invitedUserPhone = null;
        } else {
            // A phone number sent as a JSON number is stored as its text.
            item.invitedUserPhone = jsonObj.optString("invitedUserPhone", null);
        }
        //Reflect long if long not long long
        item.invitedTime = jsonObj.optLong("invitedTime");
        //Reflect long if long not long long
        item.registerTime = jsonObj.optLong("registerTime");
        //Reflect long if long not long long
        item.smsSendTime = jsonObj.optLong("smsSendTime");
        //Reflect String
        if(jsonObj.isNull("userPic")) {
            item.userPic = null;
        } else {
            item.userPic = jsonObj.optString("userPic", null);
        }
        //Reflect follow
        item.follow = jsonObj.optBoolean("follow");
        //Reflect long if long not long long
        item.options = jsonObj.optLong("options");
        //Reflect String
        if(jsonObj.isNull("userName")) {
            item.userName = null;
        } else {
            item.userName = jsonObj.optString("userName", null);
        }
        //Reflect smsStatus
        item.smsStatus = jsonObj.optBoolean("smsStatus");
        //Reflect long if long not long long
        item.firstOrderScore = jsonObj.optLong("firstOrderScore");
        //Reflect long if long not long long
        item.activeScore = jsonObj.optLong("activeScore");
        //Reflect long if long not long long
        item.inviteRewardPoint = jsonObj.optLong("inviteRewardPoint");

        return item;
    }

    /**
     * Numbers and booleans are always written, so absent input comes back as an explicit 0 or
     * false. The four strings are written only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect long if long not long long
        jsonObj.put("id", this.id);
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect String
        if(this.inviteCode != null) {
            jsonObj.put("inviteCode", this.inviteCode);
        }
        //Reflect long if long not long long
        jsonObj.put("invitedUserId", this.invitedUserId);
        //Reflect String
        if(this.invitedUserPhone != null) {
            jsonObj.put("invitedUserPhone", this.invitedUserPhone);
        }
        //Reflect long if long not long long
        jsonObj.put("invitedTime", this.invitedTime);
        //Reflect long if long not long long
        jsonObj.put("registerTime", this.registerTime);
        //Reflect long if long not long long
        jsonObj.put("smsSendTime", this.smsSendTime);
        //Reflect String
        if(this.userPic != null) {
            jsonObj.put("userPic", this.userPic);
        }
        //Reflect follow
        jsonObj.put("follow", this.follow);
        //Reflect long if long not long long
        jsonObj.put("options", this.options);
        //Reflect String
        if(this.userName != null) {
            jsonObj.put("userName", this.userName);
        }
        //Reflect smsStatus
        jsonObj.put("smsStatus", this.smsStatus);
        //Reflect long if long not long long
        jsonObj.put("firstOrderScore", this.firstOrderScore);
        //Reflect long if long not long long
        jsonObj.put("activeScore", this.activeScore);
        //Reflect long if long not long long
        jsonObj.put("inviteRewardPoint", this.inviteRewardPoint);

        return jsonObj;
    }
}
