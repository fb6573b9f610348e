/*
 * Holds one adjustment: an amount, the adjusting user's ID and two int codes for mode and type;
 * deserialize(String) parses text and delegates to deserialize(JSONObject), and serialize always
 * writes all four keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_AdjustInfo {
    //调整值
    public long adjustAmount;

    //调整人
    public long adjustUserId;

    //调整模式
    public int adjustMode;

    //调整类型
    public int adjustType;

    public static Api_MEMBERCENTER_AdjustInfo deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_MEMBERCENTER_AdjustInfo deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // {} returns null; because serialize always emits four keys, its own output never reaches
        // this case.
        if (json.length() <= 0) {
            return null;
        }

        Api_MEMBERCENTER_AdjustInfo obj = new Api_MEMBERCENTER_AdjustInfo();

        obj.adjustAmount = json.optLong("adjustAmount");

        obj.adjustUserId = json.optLong("adjustUserId");

        // optInt takes the int value of a number, so 2.9 becomes 2, and a missing key becomes 0.
        obj.adjustMode = json.optInt("adjustMode");

        obj.adjustType = json.optInt("adjustType");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("adjustAmount", this.adjustAmount);

        json.put("adjustUserId", this.adjustUserId);

        json.put("adjustMode", this.adjustMode);

        json.put("adjustType", this.adjustType);

        return json;
    }
}
