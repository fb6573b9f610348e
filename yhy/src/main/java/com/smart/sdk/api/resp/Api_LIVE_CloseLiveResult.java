/*
 * Holds a status flag and a view count and converts them to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_CloseLiveResult {
    /** 响应状态 **/
    public boolean status;
    /** 累计观看人数 **/
    public int viewCount;

    public Api_LIVE_CloseLiveResult() {}

    public static Api_LIVE_CloseLiveResult deserialize(String jsonStr)
            throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_LIVE_CloseLiveResult.deserialize(json);
    }

    /**
     * Null, JSON null or {} input returns null; otherwise a missing status reads as false and a
     * missing or non-numeric viewCount as 0.
     */
    public static Api_LIVE_CloseLiveResult deserialize(JSONObject json)
            throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_LIVE_CloseLiveResult r = new Api_LIVE_CloseLiveResult();
        r.status = json.optBoolean("status");
        r.viewCount = json.optInt("viewCount");
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Both keys are always written, so the output is never {}.
        json.put("status", status);
        json.put("viewCount", viewCount);
        return json;
    }

}
