/*
 * Wraps a single live ID as JSON; deserialize(String) parses text and delegates to
 * deserialize(JSONObject), and serialize always emits liveId, even when it is 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_MsgServerAddrParam {
    //直播id
    public long liveId;

    public static Api_LIVE_MsgServerAddrParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_LIVE_MsgServerAddrParam deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // An object with no keys returns null instead of an instance with liveId 0.
        if (json.length() <= 0) {
            return null;
        }

        Api_LIVE_MsgServerAddrParam obj = new Api_LIVE_MsgServerAddrParam();

        // A missing or non-numeric liveId becomes 0.
        obj.liveId = json.optLong("liveId");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("liveId", this.liveId);

        return json;
    }
}
