/*
 * Holds paging settings, namely a page number, a page size, a start row and two flags, and
 * converts them to and from org.json under the same key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_Top50Query {

    public int pageNo;
    public int pageSize;
    public boolean hasNextMod;
    public boolean needCount;
    public int startRow;

    public static Api_TRACK_Top50Query deserialize(String jsonString)
            throws JSONException {
        if ((jsonString == null) || (jsonString.isEmpty())) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    public static Api_TRACK_Top50Query deserialize(JSONObject jsonObject)
            throws JSONException {
        // Null, JSONObject.NULL or {} give null; otherwise absent numbers read as 0 and absent
        // flags as false, so {"pageNo":2} gives pageSize 0 and needCount false.
        if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
            return null;
        }
        Api_TRACK_Top50Query query = new Api_TRACK_Top50Query();
        query.pageNo = jsonObject.optInt("pageNo");
        query.pageSize = jsonObject.optInt("pageSize");
        query.hasNextMod = jsonObject.optBoolean("hasNextMod");
        query.needCount = jsonObject.optBoolean("needCount");
        query.startRow = jsonObject.optInt("startRow");
        return query;
    }

    /**
     * All five fields are always written, including zeros and false, so the serialized form is
     * never empty and always deserializes to a non-null query.
     */
    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", this.pageNo);
        jsonObject.put("pageSize", this.pageSize);
        jsonObject.put("hasNextMod", this.hasNextMod);
        jsonObject.put("needCount", this.needCount);
        jsonObject.put("startRow", this.startRow);
        return jsonObject;
    }
}
