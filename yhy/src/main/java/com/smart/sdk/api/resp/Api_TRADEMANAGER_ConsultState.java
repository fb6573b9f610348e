/*
 * Pairs a processing result with consult info and converts the pair to and from org.json objects,
 * delegating each part to its own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 咨询状态
 ***/
public class Api_TRADEMANAGER_ConsultState {
    // 处理的结果
    public Api_TRADEMANAGER_ProcessOrder processOrder;
    // 咨询信息
    public Api_TRADEMANAGER_ConsultInfo consultInfo;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_ConsultState deserialize(String input) throws JSONException {
        // Null or empty text gives null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if (input == null || input.isEmpty())
            return null;

        return deserialize(new JSONObject(input));
    }

    /**
     * 从JSONObject反序列化(fromJson)
     *
     * @param jsonObject JSONObject
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_ConsultState deserialize(JSONObject jsonObject) throws JSONException {
        // A key-less object yields null, so an instance whose two parts are both null does not
        // survive a round trip: serialize gives {} and deserializing {} gives null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        Api_TRADEMANAGER_ConsultState instance = new Api_TRADEMANAGER_ConsultState();

        // processOrder
        instance.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(jsonObject.optJSONObject("processOrder"));

        // consultInfo
        instance.consultInfo = Api_TRADEMANAGER_ConsultInfo.deserialize(jsonObject.optJSONObject("consultInfo"));

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // Each part is written only when it is non-null, nested as the JSONObject that its own
        // serialize returns.
        JSONObject jsonObject = new JSONObject();

        // processOrder
        if (this.processOrder != null)
            jsonObject.put("processOrder", this.processOrder.serialize());

        // consultInfo
        if (this.consultInfo != null)
            jsonObject.put("consultInfo", this.consultInfo.serialize());

        return jsonObject;
    }
}
