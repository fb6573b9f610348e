/*
 * Holds only the paging inputs for a points-mall item query and converts them to and from org.json
 * objects. Missing values read as 0, and both fields are always written on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分商城商品查询参数
 */
public class Api_ITEMS_QueryPointMallItemDTO {

    /**
     * 页数
     */
    public int pageNo;

    /**
     * 大小
     */
    public int pageSize;

    /**
     * 从JSON文本反序列化为API调用参数对象
     *
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPointMallItemDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; text that is not a JSON object throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 从JSON对象反序列化为API调用参数对象
     *
     * @param jsonObject JSON对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPointMallItemDTO deserialize(JSONObject jsonObject) throws JSONException {
        // {} returns null. A default instance still serializes to a non-empty object, because both
        // page fields are always written.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryPointMallItemDTO value = new Api_ITEMS_QueryPointMallItemDTO();
        // A page number such as "2" given as a string is coerced to 2 by optInt; a value that
        // cannot be read as a number becomes 0.
        value.pageNo = jsonObject.optInt("pageNo");
        value.pageSize = jsonObject.optInt("pageSize");
        return value;
    }

    /**
     * 序列化为JSON对象
     *
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        return jsonObject;
    }
}
