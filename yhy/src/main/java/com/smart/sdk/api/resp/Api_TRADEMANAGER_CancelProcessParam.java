/*
 * Carries the id of a process to close and converts it to and from a JSON object with the single
 * key "processOrderId".
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭流程参数
 */
public class Api_TRADEMANAGER_CancelProcessParam {
    /**
     * 流程id
     */
    public long processOrderId;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CancelProcessParam deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; any other text is parsed into a JSONObject first.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CancelProcessParam deserialize(JSONObject jsonObj) throws JSONException {
        // "{}" returns null, while {"processOrderId":0} returns a param whose id is 0.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_CancelProcessParam pojo = new Api_TRADEMANAGER_CancelProcessParam();

        // A missing or non-numeric id reads as 0, the same as an explicit 0.
        pojo.processOrderId = jsonObj.optLong("processOrderId");
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The id is always written, so the output is never empty and deserializes back to a param.
        jsonObject.put("processOrderId", this.processOrderId);
        return jsonObject;
    }
}
