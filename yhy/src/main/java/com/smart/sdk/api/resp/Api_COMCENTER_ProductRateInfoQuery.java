/*
 * Carries outId, outType, a condition string, pageNo and pageSize between JSON and public fields;
 * the long and the ints are always written, the strings only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ProductRateInfoQuery {

    /**
     * id
     */
    public long outId;

    public String outType;

    public String condition;

    public int pageNo;

    public int pageSize;


    public static Api_COMCENTER_ProductRateInfoQuery deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_ProductRateInfoQuery deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            // Null for no input or for {}.
            return null;
        }

        Api_COMCENTER_ProductRateInfoQuery obj = new Api_COMCENTER_ProductRateInfoQuery();

        obj.outId = json.optLong("outId");

        // An explicit null and a missing key both leave outType null.
        if(!json.isNull("outType")) {
            obj.outType = json.optString("outType", null);
        }

        if(!json.isNull("condition")) {
            obj.condition = json.optString("condition", null);
        }

        // Missing page values read as 0, and nothing here checks that pageNo or pageSize is
        // positive.
        obj.pageNo = json.optInt("pageNo");

        obj.pageSize = json.optInt("pageSize");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("outId", this.outId);

        if(this.outType != null) {
            json.put("outType", this.outType);
        }

        if(this.condition != null) {
            json.put("condition", this.condition);
        }

        json.put("pageNo", this.pageNo);

        json.put("pageSize", this.pageSize);

        return json;
    }

}
