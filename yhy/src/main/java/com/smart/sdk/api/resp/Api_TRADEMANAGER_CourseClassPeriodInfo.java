/*
 * Holds a course class type name and a begin and end time as long values, converting them to and
 * from org.json objects; the String overload parses the text and delegates to the JSONObject
 * overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

// 课程课时信息
public class Api_TRADEMANAGER_CourseClassPeriodInfo {
    /**
     * Stays null when the key is missing or JSON null, and is then left out of the serialize
     * output.
     */
    public String courseClassTypeName;
    /**
     * Read with optLong, so a missing or non-numeric timeBegin becomes 0; timeEnd below is handled
     * the same way.
     */
    public long timeBegin;
    public long timeEnd;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CourseClassPeriodInfo deserialize(String input) throws JSONException {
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
    public static Api_TRADEMANAGER_CourseClassPeriodInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Null, JSON null or key-less input yields null rather than an empty instance.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        Api_TRADEMANAGER_CourseClassPeriodInfo instance = new Api_TRADEMANAGER_CourseClassPeriodInfo();

        // courseClassTypeName
        if (!jsonObject.isNull("courseClassTypeName"))
            instance.courseClassTypeName = jsonObject.optString("courseClassTypeName", null);

        // timeBegin
        instance.timeBegin = jsonObject.optLong("timeBegin");

        // timeEnd
        instance.timeEnd = jsonObject.optLong("timeEnd");

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // Both times are always written, even when they are 0.
        JSONObject jsonObject = new JSONObject();

        // courseClassTypeName
        if (this.courseClassTypeName != null)
            jsonObject.put("courseClassTypeName", this.courseClassTypeName);

        // timeBegin
        jsonObject.put("timeBegin", this.timeBegin);

        // timeEnd
        jsonObject.put("timeEnd", this.timeEnd);

        return jsonObject;
    }
}
