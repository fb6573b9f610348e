/*
 * Holds one module-name string for a batch refund query and converts it to and from JSON, omitting
 * the key when the value is null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量退款查询参数
 */
public class Api_TRADEMANAGER_BatchRefundQueryParam {
    /**
     * 操作模块
     */
    public String businessModuleNm;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchRefundQueryParam deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null before any parsing.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchRefundQueryParam deserialize(JSONObject jsonObj) throws JSONException {
        // An object with no keys returns null rather than a param with a null name.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchRefundQueryParam pojo = new Api_TRADEMANAGER_BatchRefundQueryParam();

        // Missing and JSON-null values both leave businessModuleNm null; a number or boolean value
        // is read as its string form.
        if (!jsonObj.isNull("businessModuleNm")) pojo.businessModuleNm = jsonObj.optString("businessModuleNm", null);
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Skipping null keeps the output free of JSON null, so deserializing it again gives null
        // too.
        if (this.businessModuleNm != null) jsonObject.put("businessModuleNm", this.businessModuleNm);
        return jsonObject;
    }
}
