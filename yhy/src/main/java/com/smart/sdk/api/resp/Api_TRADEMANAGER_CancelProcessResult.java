/*
 * Holds the success flag from closing a process and converts it to and from a JSON object with the
 * single key "success".
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭流程结果
 */
public class Api_TRADEMANAGER_CancelProcessResult {
    /**
     * 是否成功
     */
    public boolean success;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CancelProcessResult deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null instead of reaching the parser.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CancelProcessResult deserialize(JSONObject jsonObj) throws JSONException {
        // An object with no keys returns null, so callers must handle null, not just a false flag.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_CancelProcessResult pojo = new Api_TRADEMANAGER_CancelProcessResult();

        // A missing or unreadable flag reads as false, so the absence of the key looks like a
        // failure.
        pojo.success = jsonObj.optBoolean("success");
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The flag is always written, even when false, so a round trip keeps the object.
        jsonObject.put("success", this.success);
        return jsonObject;
    }
}
