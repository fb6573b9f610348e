/*
 * Holds one data dictionary entry, made up of a group, a tag, key and value text, a priority, a
 * delete flag and two timestamps, and converts it to and from org.json objects. As in the other
 * types, the String overload of deserialize delegates to the JSONObject overload, which fills a
 * new instance. serialize writes strings only when non-null and numbers always.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Dict {
    /**
     * 数据字典ID
     */
    public long id;

    /**
     * 数据标签组
     */
    public String tagGroup;

    /**
     * 数据标签
     */
    public String tag;

    /**
     * 具体数据key
     */
    public String dataKey;

    /**
     * 具体数据value
     */
    public String dataValue;

    /**
     * 优先级
     */
    public byte priority;

    /**
     * 删除标记
     */
    public byte isDelete;

    /**
     * 创建时间
     */
    public long gmtCreated;

    /**
     * 修改时间
     */
    public long gmtModified;

    public static Api_PLACE_Dict deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        }
        return null;
    }

    /**
     * Returns null for a missing or empty object. Otherwise it returns a bean with 0 for missing
     * numbers and null for missing strings.
     */
    public static Api_PLACE_Dict deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        }

        Api_PLACE_Dict bean = new Api_PLACE_Dict();
        // 数据字典ID
        bean.id = object.optLong("id");
        // 数据标签组
        if (!object.isNull("tagGroup")) {
            bean.tagGroup = object.optString("tagGroup",null);
        }
        // 数据标签
        if (!object.isNull("tag")) {
            bean.tag = object.optString("tag",null);
        }
        // 具体数据key
        if (!object.isNull("dataKey")) {
            bean.dataKey = object.optString("dataKey",null);
        }
        // 具体数据value
        if (!object.isNull("dataValue")) {
            // dataValue is kept as text, so a numeric value such as 5 arrives as "5" and is
            // written back as a string.
            bean.dataValue = object.optString("dataValue",null);
        }
        // 优先级
        bean.priority = (byte)object.optInt("priority");
        // 删除标记
        bean.isDelete = (byte)object.optInt("isDelete");
        // 创建时间
        bean.gmtCreated = object.optLong("gmtCreated");
        // 修改时间
        bean.gmtModified = object.optLong("gmtModified");
        // priority and isDelete were narrowed from optInt with (byte) casts that keep only the low
        // 8 bits: 300 becomes 44 and 200 becomes -56, so only values from -128 to 127 survive
        // unchanged.
        return bean;
    }

    /**
     * The byte fields widen to int when put, so a priority of 44 is written as 44.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        // 数据字典ID
        object.put("id", this.id);
        // 数据标签组
        if (this.tagGroup != null) {
            object.put("tagGroup", this.tagGroup);
        }
        // 数据标签
        if (this.tag != null) {
            object.put("tag", this.tag);
        }
        // 具体数据key
        if (this.dataKey != null) {
            object.put("dataKey", this.dataKey);
        }
        // 具体数据value
        if (this.dataValue != null) {
            object.put("dataValue", this.dataValue);
        }
        // 优先级
        object.put("priority", this.priority);
        // 删除标记
        object.put("isDelete", this.isDelete);
        // 创建时间
        object.put("gmtCreated", this.gmtCreated);
        // 修改时间
        object.put("gmtModified", this.gmtModified);
        return object;
    }
}
