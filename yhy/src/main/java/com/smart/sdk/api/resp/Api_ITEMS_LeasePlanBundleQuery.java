/*
 * Carries three numeric query values, converting them to and from a flat JSON object with
 * org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanBundleQuery {
    /**
     * 运动类型.
     */
    public int sportType;

    /**
     * 所属组织ID.
     */
    public long orgId;

    /**
     * 星期
     */
    public int dayOfWeek;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanBundleQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanBundleQuery deserialize(JSONObject json) throws JSONException {
        // Empty objects give null. Otherwise each field is read with optInt or optLong, so a
        // missing or non-numeric value becomes 0 and a numeric string such as "3" becomes 3.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanBundleQuery model = new Api_ITEMS_LeasePlanBundleQuery();

        model.sportType = json.optInt("sportType");

        model.orgId = json.optLong("orgId");

        model.dayOfWeek = json.optInt("dayOfWeek");

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        // Every field is written even when it is 0, so a field missing from the input reappears as
        // 0 after a round trip.
        JSONObject json = new JSONObject();

        json.put("sportType", this.sportType);

        json.put("orgId", this.orgId);

        json.put("dayOfWeek", this.dayOfWeek);

        return json;
    }
}
