/*
 * Represents one query term made of a type, a level, a has-children flag, display text and a
 * value, and converts it to and from org.json objects. The four strings are set only when the JSON
 * holds a non-null value and are written only when they are non-null. The boolean defaults to
 * false on input and is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryTerm {

    /**
     * 类型
     */
    public String type;

    /**
     * 级别
     */
    public String level;

    /**
     * 是否有下级 true 有
     */
    public boolean hasChild;
    /**
     * text and value follow the same null-or-absent rule as type and level.
     */
    public String text;
    public String value;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryTerm deserialize(String jsonString) throws JSONException {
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
    public static Api_ITEMS_QueryTerm deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryTerm value = new Api_ITEMS_QueryTerm();
        // Both a missing key and an explicit JSON null leave the string field null; any other
        // value is converted to its text.
        if (!jsonObject.isNull("type")) {
            value.type = jsonObject.optString("type", null);
        }
        if (!jsonObject.isNull("level")) {
            value.level = jsonObject.optString("level", null);
        }
        // optBoolean gives false when "hasChild" is missing or unreadable; a string "true" is
        // accepted as true.
        value.hasChild = jsonObject.optBoolean("hasChild");
        if (!jsonObject.isNull("text")) {
            value.text = jsonObject.optString("text", null);
        }
        if (!jsonObject.isNull("value")) {
            value.value = jsonObject.optString("value", null);
        }
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (type != null) {
            jsonObject.put("type", type);
        }
        if (level != null) {
            jsonObject.put("level", level);
        }
        // hasChild is always written, so even a term with every string null serializes to a
        // non-empty object and reads back as a non-null instance.
        jsonObject.put("hasChild", hasChild);
        if (text != null) {
            jsonObject.put("text", text);
        }
        // The field named value is written under the key "value", and only when it is set.
        if (value != null) {
            jsonObject.put("value", value);
        }
        return jsonObject;
    }
}
