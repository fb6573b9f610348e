package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names are the JSON keys, so renaming one changes the wire format.
 */
public class Api_ACTIVITYCENTER_TotalPoint {

    public String userName;
    public long userId;
    public long point;
    public int totalInviteCount;
    public String userPic;
    public boolean follow;
    public long options;

    public static Api_ACTIVITYCENTER_TotalPoint deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for null, JSON null or an object with no keys.
     */
    public static Api_ACTIVITYCENTER_TotalPoint deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // Absent numeric keys read as 0 and an absent follow reads as false. Serialize writes them
        // back explicitly, so a round trip turns missing keys into present zeros.
        Api_ACTIVITYCENTER_TotalPoint item = new Api_ACTIVITYCENTER_TotalPoint();
        //Reflect String
        if(jsonObj.isNull("userName")) {
            item.userName = null;
        } else {
            // Present non-null values that are not strings are kept in their text form.
            item.userName = jsonObj.optString("userName", null);
        }
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect long if long not long long
        item.point = jsonObj.optLong("point");
        //Reflect int if int not long long
        item.totalInviteCount = jsonObj.optInt("totalInviteCount");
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

        return item;
    }

    /**
     * Strings are omitted when null. This mirrors deserialize, which maps an absent key back to
     * null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect String
        if(this.userName != null) {
            jsonObj.put("userName", this.userName);
        }
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect long if long not long long
        jsonObj.put("point", this.point);
        //Reflect int if int not long long
        jsonObj.put("totalInviteCount", this.totalInviteCount);
        //Reflect String
        if(this.userPic != null) {
            jsonObj.put("userPic", this.userPic);
        }
        //Reflect follow
        jsonObj.put("follow", this.follow);
        //Reflect long if long not long long
        jsonObj.put("options", this.options);

        return jsonObj;
    }
}
