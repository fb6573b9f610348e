/*
 * Converts a title and content text pair to and from a JSONObject, with each key optional.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideTipsEntry {

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideTipsEntry deserialize(String str)
            throws JSONException {
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideTipsEntry deserialize(JSONObject jo)
            throws JSONException {
        // Because {} gives null, an entry whose title and content are both null serializes to {}
        // and parses back as null, not as an empty entry.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideTipsEntry inst = new Api_ITEMS_GuideTipsEntry();
        // A missing key or JSON null leaves the field null; any other value is kept as its text.
        if (!jo.isNull("title"))
            inst.title = jo.optString("title", null);
        if (!jo.isNull("content"))
            inst.content = jo.optString("content", null);
        return inst;
    }

    /**
     * 序列化
      */
    public JSONObject serialize()
            throws JSONException {
        final JSONObject jo = new JSONObject();
        if (this.title != null)
            jo.put("title", this.title);
        if (this.content != null)
            jo.put("content", this.content);
        return jo;
    }
}
