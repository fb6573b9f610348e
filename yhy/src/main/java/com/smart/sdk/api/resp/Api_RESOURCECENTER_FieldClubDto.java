/*
 * Converts a club record between a JSONObject and public fields, and deserialize and serialize use
 * matching keys so the output can be read back. Numeric fields default to 0 when missing and are
 * always written. String fields stay null when missing or JSON null and are skipped on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地相关的俱乐部背景
 * 
 */
public class Api_RESOURCECENTER_FieldClubDto {

    /**
     * 俱乐部ID
     */
    public long clubId;

    /**
     * 俱乐部图标链接
     */
    public String cover;

    /**
     * 俱乐部名称
     */
    public String name;

    /**
     * 成员数量
     */
    public int memberCount;

    /**
     * 俱乐部形式
     */
    public String category;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_FieldClubDto deserialize(final String json) throws JSONException {
        // Null or empty text returns null; other text is parsed and passed to the JSONObject
        // overload.
        if (null != json && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        return null;
    }

    /**
     * deserialize from a json object.
     * 
     * @see {@link #deserialize(String)}
     */
    public static Api_RESOURCECENTER_FieldClubDto deserialize(final JSONObject json) throws JSONException {
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_FieldClubDto obj = new Api_RESOURCECENTER_FieldClubDto();
        // optLong also accepts numeric strings, so "42" as clubId yields 42.
        obj.clubId = json.optLong("clubId");
        if (!json.isNull("cover")) {
            obj.cover = json.optString("cover", null);
        }
        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }
        obj.memberCount = json.optInt("memberCount");
        if (!json.isNull("category")) {
            obj.category = json.optString("category", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("clubId", clubId);
        if (null != cover) {
            json.put("cover", cover);
        }
        if (null != name) {
            json.put("name", name);
        }
        // memberCount is written even when it is 0, so a missing count comes back as 0 after a
        // round trip.
        json.put("memberCount", memberCount);
        if (null != category) {
            json.put("category", category);
        }
        return json;
    }
}
