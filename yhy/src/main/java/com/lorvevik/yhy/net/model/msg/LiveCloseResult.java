package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to closing a live: whether it closed, and how many viewers it had in all.
 */
public class LiveCloseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 响应状态 */
    public boolean status;
    /** 累计观看人数 */
    public int viewCount;

    public static LiveCloseResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        LiveCloseResult result = new LiveCloseResult();
        result.status = json.optBoolean("status");
        result.viewCount = json.optInt("viewCount");
        return result;
    }
}
