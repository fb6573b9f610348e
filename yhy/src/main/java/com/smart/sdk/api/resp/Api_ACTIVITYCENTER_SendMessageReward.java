package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_SendMessageReward {

    public long userId;
    public long invitedUserId;
    public String activityCode;

    public static Api_ACTIVITYCENTER_SendMessageReward deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for a null, JSON null or key-less object. Otherwise missing or non-numeric ids
     * read as 0, which cannot be told apart from a real 0.
     */
    public static Api_ACTIVITYCENTER_SendMessageReward deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_SendMessageReward item = new Api_ACTIVITYCENTER_SendMessageReward();
        //Reflect long if long not long long
        item.userId = jsonObj.optLong("userId");
        //Reflect long if long not long long
        item.invitedUserId = jsonObj.optLong("invitedUserId");
        //Reflect String
        if(jsonObj.isNull("activityCode")) {
            item.activityCode = null;
        } else {
            // isNull already treats an absent key and JSON null alike, so this branch always finds
            // a value.
            item.activityCode = jsonObj.optString("activityCode", null);
        }

        return item;
    }

    /**
     * activityCode is omitted when null. Both ids are always written.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect long if long not long long
        jsonObj.put("userId", this.userId);
        //Reflect long if long not long long
        jsonObj.put("invitedUserId", this.invitedUserId);
        //Reflect String
        if(this.activityCode != null) {
            jsonObj.put("activityCode", this.activityCode);
        }

        return jsonObj;
    }
}
