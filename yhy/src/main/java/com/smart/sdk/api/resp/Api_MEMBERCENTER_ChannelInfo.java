/*
 * Maps a channel key and a channel name between JSON and fields; deserialize(String) parses text
 * and delegates to deserialize(JSONObject), and serialize writes each string only when it is
 * non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_ChannelInfo {
    //渠道标识
    public String channelKey;

    //渠道名称
    public String channelName;

    public static Api_MEMBERCENTER_ChannelInfo deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_MEMBERCENTER_ChannelInfo deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // {} returns null; an object with only other keys yields an instance whose strings are
        // both null.
        if (json.length() <= 0) {
            return null;
        }

        Api_MEMBERCENTER_ChannelInfo obj = new Api_MEMBERCENTER_ChannelInfo();

        if (!json.isNull("channelKey")) {
            obj.channelKey = json.optString("channelKey", null);
        }

        if (!json.isNull("channelName")) {
            obj.channelName = json.optString("channelName", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.channelKey != null) {
            json.put("channelKey", this.channelKey);
        }

        // With both fields null the result is {}, which deserialize turns back into null rather
        // than an empty instance.
        if (this.channelName != null) {
            json.put("channelName", this.channelName);
        }

        return json;
    }
}
