/*
 * Holds a paged scenic-spot query made of a region code, a subject id, a page number and a page
 * size. It converts these to and from org.json objects. Missing or unreadable numbers become 0 on
 * input, and all four fields are always written on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询景区商品参数
 */
public class Api_ITEMS_QueryScenicDTO {

    /**
     * 景区区域code
     */
    public long regionCode;

    /**
     * 商家商圈
     */
    public long subjectId;

    /**
     * 当前页
     */
    public int pageNo;

    /**
     * 分页大小
     */
    public int pageSize;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryScenicDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null without parsing.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 从JSON对象反序列化为API调用参数对象
     * @param jsonObject JSON对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryScenicDTO deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object returns null rather than an all-zero query.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryScenicDTO value = new Api_ITEMS_QueryScenicDTO();
        // regionCode is read as a long, so a code sent as a numeric string is coerced; anything
        // unreadable becomes 0.
        value.regionCode = jsonObject.optLong("regionCode");
        value.subjectId = jsonObject.optLong("subjectId");
        value.pageNo = jsonObject.optInt("pageNo");
        value.pageSize = jsonObject.optInt("pageSize");
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // No range checks are made, so pageNo and pageSize of 0 or below are written exactly as
        // held.
        jsonObject.put("regionCode", regionCode);
        jsonObject.put("subjectId", subjectId);
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        return jsonObject;
    }
}
