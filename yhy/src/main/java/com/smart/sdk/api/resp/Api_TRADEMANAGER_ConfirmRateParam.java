/*
 * Carries a guide id and a group id and converts them to and from org.json objects; the String
 * overload parses the text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 绑定群组和导游的参数
 ***/
public class Api_TRADEMANAGER_ConfirmRateParam {
    // 导游id
    public long guideId;
    // 群组ID
    public int groupId;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_ConfirmRateParam deserialize(String input) throws JSONException {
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
    public static Api_TRADEMANAGER_ConfirmRateParam deserialize(JSONObject jsonObject) throws JSONException {
        // A key-less object yields null; otherwise a missing or non-numeric guideId or groupId
        // becomes 0.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        Api_TRADEMANAGER_ConfirmRateParam instance = new Api_TRADEMANAGER_ConfirmRateParam();

        // guideId
        instance.guideId = jsonObject.optLong("guideId");

        // groupId
        instance.groupId = jsonObject.optInt("groupId");

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // Both ids are always written, so an instance with default values serializes to
        // {"guideId":0,"groupId":0}.
        JSONObject jsonObject = new JSONObject();

        // guideId
        jsonObject.put("guideId", this.guideId);

        // groupId
        jsonObject.put("groupId", this.groupId);

        return jsonObject;
    }
}
