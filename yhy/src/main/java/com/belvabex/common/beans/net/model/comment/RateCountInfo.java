/*
 * Carries a single rating count and maps it to and from a JSONObject under the key count; the
 * String deserialize parses text and delegates to the JSONObject overload.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价数量
 */
public class RateCountInfo implements Serializable {

    private static final long serialVersionUID = 1178200134899754389L;
    public int count; // int 否 评价数量

    public static RateCountInfo deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateCountInfo deserialize(JSONObject jo)
            throws JSONException {
        // Null, JSON null or an empty object return null; any non-empty object yields a bean, with
        // count set to 0 if the key is missing.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateCountInfo bean = new RateCountInfo();

        // simple attributes
        bean.count = jo.optInt("count");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        jo.put("count", count);

        return jo;
    }

}
