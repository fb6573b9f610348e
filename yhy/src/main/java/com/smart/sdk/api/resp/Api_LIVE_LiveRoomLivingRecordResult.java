/*
 * Holds a room ID and a live ID read from JSON; deserialize(String) parses text and delegates to
 * deserialize(JSONObject), which copies both numbers, and serialize writes them back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_LiveRoomLivingRecordResult {
    //房间ID
    public long roomId;

    //直播ID
    public long liveId;

    public static Api_LIVE_LiveRoomLivingRecordResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_LIVE_LiveRoomLivingRecordResult deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // {} returns null, while an object with only unrelated keys yields an instance with both
        // IDs at 0.
        if (json.length() <= 0) {
            return null;
        }

        Api_LIVE_LiveRoomLivingRecordResult obj = new Api_LIVE_LiveRoomLivingRecordResult();

        // optLong gives 0 for a missing or non-numeric key and drops any fraction, so 12.9 becomes
        // 12.
        obj.roomId = json.optLong("roomId");

        obj.liveId = json.optLong("liveId");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("roomId", this.roomId);

        json.put("liveId", this.liveId);

        return json;
    }
}
