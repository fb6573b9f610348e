/*
 * Holds a hotel room query made of a hotel id and a start and end time, and converts it to and
 * from org.json objects. Every field is a long that defaults to 0 when it is absent on input and
 * is always written on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryRoomDTO {

    /**
     * 酒店id
     */
    public long hotelId;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryRoomDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text gives null; any other text must parse as a JSON object or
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
    public static Api_ITEMS_QueryRoomDTO deserialize(JSONObject jsonObject) throws JSONException {
        // {} returns null, while any object with at least one key yields an instance, even if none
        // of its keys are the three read below.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryRoomDTO value = new Api_ITEMS_QueryRoomDTO();
        // optLong gives 0 for a missing or non-numeric value, so a hotelId of 0 cannot be told
        // apart from "not supplied".
        value.hotelId = jsonObject.optLong("hotelId");
        value.startTime = jsonObject.optLong("startTime");
        value.endTime = jsonObject.optLong("endTime");
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The output always has all three keys, so serialize never returns {}.
        jsonObject.put("hotelId", hotelId);
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        return jsonObject;
    }
}
