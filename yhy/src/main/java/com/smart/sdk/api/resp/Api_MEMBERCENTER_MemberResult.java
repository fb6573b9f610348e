/*
 * Converts a success flag with an optional error code and message between JSON and fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用返回结果
 */
public class Api_MEMBERCENTER_MemberResult {
    /**
     * 请求是否成功
     */
    public boolean success;
    /**
     * 错误码
     */
    public String errorCode;
    /**
     * 错误信息
     */
    public String errorMsg;

    public static Api_MEMBERCENTER_MemberResult deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * An empty object returns null rather than a failed result, so callers must handle null
     * separately from success being false.
     */
    public static Api_MEMBERCENTER_MemberResult deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberResult model = new Api_MEMBERCENTER_MemberResult();
        // optBoolean yields false when success is absent or not convertible, so a reply without it
        // reads as a failure.
        model.success = in.optBoolean("success");
        if (!in.isNull("errorCode")) {
            model.errorCode = in.optString("errorCode", null);
        }
        if (!in.isNull("errorMsg")) {
            model.errorMsg = in.optString("errorMsg", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        // success is always written, while errorCode and errorMsg appear only when they are
        // non-null.
        out.put("success", success);
        if (null != errorCode) {
            out.put("errorCode", errorCode);
        }
        if (null != errorMsg) {
            out.put("errorMsg", errorMsg);
        }
        return out;
    }
}
