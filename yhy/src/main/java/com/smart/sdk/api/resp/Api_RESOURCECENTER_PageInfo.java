/*
 * Holds a page number and page size and converts them to and from org.json objects: the String
 * overload parses the text and hands it to the JSONObject overload, and serialize writes both ints
 * back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_PageInfo {

    public int pageNo;

    public int pageSize;

    /**
     * Null or empty text returns null without parsing, while malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_RESOURCECENTER_PageInfo deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object, so "{}" gives no instance. A
     * missing or non-numeric key leaves its field at 0, because optInt defaults to 0.
     */
    public static Api_RESOURCECENTER_PageInfo deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_PageInfo _r = new Api_RESOURCECENTER_PageInfo();
            _r.pageNo = _jsonObject.optInt("pageNo");
            _r.pageSize = _jsonObject.optInt("pageSize");

            return _r;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("pageNo", this.pageNo);
        jo.put("pageSize", this.pageSize);

        return jo;
    }
}
