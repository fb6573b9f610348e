/*
 * Maps a text entry with a title, cover image URL and content to and from JSON. The String
 * overload parses the text and hands the object to the JSONObject overload, which fills the
 * fields. Serialize writes back only the non-null fields, so an instance whose three fields are
 * all null becomes {} and parses back as null, not as an empty instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *         提供给B端调用的文本的数据格式
 */
public class Api_ITEMS_TextItem {
    /** 标题 **/
    public String               title;
    /** 封面图 **/
    public String               pic_url;
    /** 文本内容 **/
    public String               content;

    public Api_ITEMS_TextItem() {
    }

    public static Api_ITEMS_TextItem deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_TextItem.deserialize(json);
    }

    /**
     * A missing key and an explicit JSON null both leave the field null; for example
     * {"title":null,"content":"x"} gives title null and content "x".
     */
    public static Api_ITEMS_TextItem deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_TextItem r = new Api_ITEMS_TextItem();
        if (!json.isNull("title")) {
            r.title = json.optString("title", null);
        }

        if (!json.isNull("pic_url")) {
            r.pic_url = json.optString("pic_url", null);
        }

        if (!json.isNull("content")) {
            r.content = json.optString("content", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (title != null) {
            json.put("title", title);
        }

        if (pic_url != null) {
            json.put("pic_url", pic_url);
        }

        if (content != null) {
            json.put("content", content);
        }

        return json;
    }

}
