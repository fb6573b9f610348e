/*
 * Converts a destination's code and name between a JSONObject and public fields, using the same
 * keys in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 目的地: code,name
 *
 **/
public class Api_RESOURCECENTER_DestinationCodeName {

    /**
     * destination id
     */
    public int code;

    /**
     * 名称
     */
    public String name;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_DestinationCodeName deserialize(final String json) throws JSONException {
        if (null != json && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        return null;
    }

    /**
     * deserialize from a json object.
     * 
     * @see {@link #deserialize(String)}
     */
    public static Api_RESOURCECENTER_DestinationCodeName deserialize(final JSONObject json) throws JSONException {
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_DestinationCodeName obj = new Api_RESOURCECENTER_DestinationCodeName();
        // A missing or non-numeric code becomes 0, and serialize always writes code, so an input
        // without it comes back out with code 0.
        obj.code = json.optInt("code");
        // isNull is true for a missing key as well as for JSON null, so name stays null in both
        // cases and serialize leaves it out.
        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("code", code);
        if (null != name) {
            json.put("name", name);
        }
        return json;
    }

}
