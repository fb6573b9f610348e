/*
 * Reads and writes a three-key result: a boolean "success", a long "orgId" and an optional
 * "errorMessage" string. Null input or an empty object gives null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgEnterResult {

    public boolean success;

    public long orgId;

    public String errorMessage;

    public static Api_ORGANIZATION_OrgEnterResult deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgEnterResult.deserialize(jsonObject);
    }

    public static Api_ORGANIZATION_OrgEnterResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgEnterResult dst = new Api_ORGANIZATION_OrgEnterResult();
        // optBoolean gives false when the key is missing or unreadable, and also accepts the
        // strings "true" and "false".
        dst.success = src.optBoolean("success");
        dst.orgId = src.optLong("orgId");
        if (!src.isNull("errorMessage")) {
            dst.errorMessage = src.optString("errorMessage", null);
        }
        return dst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        dst.put("success", this.success);
        dst.put("orgId", this.orgId);
        if (this.errorMessage != null) {
            dst.put("errorMessage", this.errorMessage);
        }
        return dst;
    }

}
