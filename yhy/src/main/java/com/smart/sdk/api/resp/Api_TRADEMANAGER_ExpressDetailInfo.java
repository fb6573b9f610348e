/*
 * Holds one tracking entry made of two strings, content and time, and copies it to and from JSON;
 * either key may be absent, which reads as null and is left out again when written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ExpressDetailInfo {

    /**
     * 物流内容
     */
    public String context;
    /**
     * 时间
     */
    public String time;

    public static Api_TRADEMANAGER_ExpressDetailInfo deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    /**
     * An empty object returns null, so an instance with both fields null serializes to {}, and
     * that does not read back as an instance.
     */
    public static Api_TRADEMANAGER_ExpressDetailInfo deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_ExpressDetailInfo model = new Api_TRADEMANAGER_ExpressDetailInfo();

            if (!json.isNull("context")) {
                model.context = json.optString("context", null);
            }
            if (!json.isNull("time")) {
                model.time = json.optString("time", null);
            }

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.context != null) {
            json.put("context", context);
        }
        if (this.time != null) {
            json.put("time", time);
        }

        return json;
    }
}
