/*
 * Holds a paged picture query keyed by an external object id and type, and converts it to and from
 * org.json objects. Numbers default to 0 when they are absent on input. The type string stays null
 * unless a non-null value is present, and it is written back only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询图片 入参
 */
public class Api_ITEMS_QueryPictureDTO {

    /**
     * 外部对象id
     */
    public long outId;

    /**
     * 外部对象类型
     */
    public String outType;

    /**
     * 页数
     */
    public int pageNo;

    /**
     * 每页数据量
     */
    public int pageSize;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPictureDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text short-circuits to null; any other text must parse as a JSON object or
        // JSONException is thrown.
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
    public static Api_ITEMS_QueryPictureDTO deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object returns null, so {} and a missing body look the same to callers.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryPictureDTO value = new Api_ITEMS_QueryPictureDTO();
        value.outId = jsonObject.optLong("outId");
        // isNull is true both for a missing key and for an explicit JSON null, so in either case
        // outType keeps its default of null.
        if (!jsonObject.isNull("outType")) {
            // A non-string value is turned into its text, so a JSON number 5 becomes the string
            // "5".
            value.outType = jsonObject.optString("outType", null);
        }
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
        jsonObject.put("outId", outId);
        // A null outType is omitted, which reads back as null again on the next deserialize.
        if (outType != null) {
            jsonObject.put("outType", outType);
        }
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        return jsonObject;
    }
}
