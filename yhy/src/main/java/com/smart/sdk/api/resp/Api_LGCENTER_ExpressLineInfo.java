/*
 * Holds a text entry and its time string and converts the two to and from JSON; the text overload
 * parses and defers to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LGCENTER_ExpressLineInfo {
    /** 内容 **/
    public String                context;
    /** 日期 **/
    public String                time;

    public Api_LGCENTER_ExpressLineInfo() {
    }

    public static Api_LGCENTER_ExpressLineInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_LGCENTER_ExpressLineInfo.deserialize(json);
    }

    public static Api_LGCENTER_ExpressLineInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_LGCENTER_ExpressLineInfo r = new Api_LGCENTER_ExpressLineInfo();
        // context and time stay null for a missing key or JSON null, and time is kept as a string
        // without parsing.
        if (!json.isNull("context")) {
            r.context = json.optString("context", null);
        }

        if (!json.isNull("time")) {
            r.time = json.optString("time", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Only non-null fields are written, so an entry with neither set serializes to {} and
        // parses back as null.
        if (context != null) {
            json.put("context", context);
        }

        if (time != null) {
            json.put("time", time);
        }

        return json;
    }

}
