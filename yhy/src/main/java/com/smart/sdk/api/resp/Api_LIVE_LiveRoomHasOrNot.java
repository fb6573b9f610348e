/*
 * Converts a JSON object with a room-presence flag and a message to this holder and back;
 * deserialize(String) parses text and delegates to deserialize(JSONObject).
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_LiveRoomHasOrNot {
    //是否有房间
    public boolean hasRoomOrNot;

    //消息
    public String msg;

    /**
     * Null or empty text returns null before any parsing; malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_LIVE_LiveRoomHasOrNot deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_LIVE_LiveRoomHasOrNot deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // An empty object such as {} returns null, not an instance with default values.
        if (json.length() <= 0) {
            return null;
        }

        Api_LIVE_LiveRoomHasOrNot obj = new Api_LIVE_LiveRoomHasOrNot();

        obj.hasRoomOrNot = json.optBoolean("hasRoomOrNot");

        if (!json.isNull("msg")) {
            obj.msg = json.optString("msg", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("hasRoomOrNot", this.hasRoomOrNot);

        // A null msg is left out of the output, so deserializing that output gives a null msg
        // again.
        if (this.msg != null) {
            json.put("msg", this.msg);
        }

        return json;
    }
}
