/*
 * Carries one name and value string pair and converts it to and from JSON. Either string is
 * omitted from the output when null, so a pair with both fields null serializes to "{}", and
 * deserialize returns null for that, not an empty pair.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加属性数据集结构
 */
public class Api_DATACENTER_DataValue {

    /** 添加属性名 */
    public String name;
    
    /** 属性值 */
    public String value;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_DataValue</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_DataValue</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataValue</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataValue deserialize(String jsstr) throws JSONException {
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_DataValue</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_DataValue</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataValue</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataValue deserialize(JSONObject jsobj) throws JSONException {
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_DataValue rtn = new Api_DATACENTER_DataValue();

        // An absent key and an explicit JSON null both leave name null.
        if (!jsobj.isNull("name")) {
            rtn.name = jsobj.optString("name", null);
        }

        // optString returns a non-string value in text form, so {"value": 12} gives the string
        // "12".
        if (!jsobj.isNull("value")) {
            rtn.value = jsobj.optString("value", null);
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_DataValue</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        // Null fields are left out rather than written as JSON null; deserialize reads a missing
        // key back as null anyway.
        if (name != null) {
            rtn.put("name", name);
        }

        if (value != null) {
            rtn.put("value", value);
        }

        return rtn;
    }
}
