/*
 * Holds a single success flag and converts it to and from JSON, writing the flag every time.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FinishProcessResult {

    /**
     * 处理成功与否
     */
    public boolean success;

    public static Api_TRADEMANAGER_FinishProcessResult deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    /**
     * An empty object returns null rather than an instance with success false, so callers must
     * handle null as well as false.
     */
    public static Api_TRADEMANAGER_FinishProcessResult deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_FinishProcessResult model = new Api_TRADEMANAGER_FinishProcessResult();

            // optBoolean gives false when the key is missing or its value is not boolean-like; the
            // text "true" or "false" is also accepted.
            model.success = json.optBoolean("success");

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("success", success);

        return json;
    }
}
