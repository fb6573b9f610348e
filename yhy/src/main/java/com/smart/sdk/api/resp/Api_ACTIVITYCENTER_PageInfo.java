/*
 * Holds a page number, a page size and a query time, moving them between a JSON object and int or
 * long fields. deserialize(String) parses the text and delegates, and serialize writes all three
 * keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页信息
 */
public class Api_ACTIVITYCENTER_PageInfo {

    public int pageNo;// 分页第n页
    public int pageSize;// 每页的数量
    public long queryTime;// 查询的时间

    public static Api_ACTIVITYCENTER_PageInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_PageInfo deserialize(JSONObject object) throws JSONException {
        // A null or empty object gives null instead of a page filled with zeros.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_PageInfo jsonInstance = new Api_ACTIVITYCENTER_PageInfo();

            // A missing pageNo or pageSize reads as 0, and the values are not range-checked here.
            jsonInstance.pageNo = object.optInt("pageNo");

            jsonInstance.pageSize = object.optInt("pageSize");

            jsonInstance.queryTime = object.optLong("queryTime");

            return jsonInstance;
        }
    }

    /**
     * The output always has three keys, so it deserializes back to an instance with the same
     * values.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        json.put("queryTime", this.queryTime);
        return json;
    }

}
