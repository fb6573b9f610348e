/*
 * Carries a success flag and a description between JSON and fields; deserialize(String) parses
 * text and delegates to deserialize(JSONObject), and serialize writes the flag always and the
 * description only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_OtherMsgResult {
    //是否成功
    public boolean isSuccess;

    //提示文字
    public String resultDesc;

    public static Api_LIVE_OtherMsgResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_LIVE_OtherMsgResult deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // {} returns null, so callers cannot tell it apart from null input.
        if (json.length() <= 0) {
            return null;
        }

        Api_LIVE_OtherMsgResult obj = new Api_LIVE_OtherMsgResult();

        // A missing key reads as false, so a reply without isSuccess looks the same as a failure.
        obj.isSuccess = json.optBoolean("isSuccess");

        if (!json.isNull("resultDesc")) {
            obj.resultDesc = json.optString("resultDesc", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("isSuccess", this.isSuccess);

        if (this.resultDesc != null) {
            json.put("resultDesc", this.resultDesc);
        }

        return json;
    }
}
