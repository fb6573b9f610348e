/*
 * Converts outId, outType, orderId, pageNo, pageSize and a condition string between a JSON object
 * and fields. deserialize(String) parses the text and hands it to the JSONObject overload. Numbers
 * default to 0 when missing and are always written. The two strings are read as null when missing
 * or null, and are left out on write.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_RateInfoQuery {

    /**
     * id
     */
    public long outId;

    public String outType;

    /**
     * orderId
     */
    public long orderId;

    public int pageNo;

    public int pageSize;

    public String condition;


    public static Api_COMCENTER_RateInfoQuery deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateInfoQuery deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            // Any null input, or {}, gives null.
            return null;
        }

        Api_COMCENTER_RateInfoQuery obj = new Api_COMCENTER_RateInfoQuery();

        obj.outId = json.optLong("outId");

        if(!json.isNull("outType")) {
            obj.outType = json.optString("outType", null);
        }

        // Like outId, orderId parses to 0 when absent, so {"outId":7} gives orderId 0 and
        // serialize then writes "orderId":0.
        obj.orderId = json.optLong("orderId");

        obj.pageNo = json.optInt("pageNo");

        obj.pageSize = json.optInt("pageSize");

        if(!json.isNull("condition")) {
            obj.condition = json.optString("condition", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("outId", this.outId);

        if(this.outType != null) {
            json.put("outType", this.outType);
        }

        json.put("orderId", this.orderId);

        json.put("pageNo", this.pageNo);

        json.put("pageSize", this.pageSize);

        if(this.condition != null) {
            json.put("condition", this.condition);
        }

        return json;
    }

}
