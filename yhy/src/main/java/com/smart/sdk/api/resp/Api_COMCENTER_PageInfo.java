/*
 * Carries a page number and page size between a JSON object and two int fields; the static
 * deserialize overloads build an instance from text or from a parsed object, and serialize writes
 * both numbers back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

//
//page info
//
public class Api_COMCENTER_PageInfo {

    public int pageNo;

    public int pageSize;


    public static Api_COMCENTER_PageInfo deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_PageInfo deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} yields null rather than an instance holding zeros, so callers
        // must check the result.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_PageInfo obj = new Api_COMCENTER_PageInfo();

        // optInt gives 0 when the key is missing or cannot be read as a number, so {"pageSize":20}
        // leaves pageNo at 0.
        obj.pageNo = json.optInt("pageNo");

        obj.pageSize = json.optInt("pageSize");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("pageNo", this.pageNo);

        json.put("pageSize", this.pageSize);

        return json;
    }

}
