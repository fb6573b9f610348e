/*
 * Pairs a long outId with an outType string and converts them to and from a JSON object; outId is
 * always written, outType only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_RateCountQuery {

    /**
     * id
     */
    public long outId;

    public String outType;


    public static Api_COMCENTER_RateCountQuery deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateCountQuery deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_RateCountQuery obj = new Api_COMCENTER_RateCountQuery();

        // An absent or non-numeric outId reads as 0.
        obj.outId = json.optLong("outId");

        if(!json.isNull("outType")) {
            // Left null when outType is missing or a JSON null; a number here becomes its text.
            obj.outType = json.optString("outType", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("outId", this.outId);

        if(this.outType != null) {
            json.put("outType", this.outType);
        }

        return json;
    }

}
