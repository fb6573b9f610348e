/*
 * Carries a place-item query made of an organisation, a sport type, an item type, a day, a card
 * item name, an item status and a title. It maps these fields to and from org.json objects. The
 * three string fields are set only when the JSON holds a non-null value and are written only when
 * they are non-null. The numeric fields default to 0 on input and are always written on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no validation; any combination of fields, including all defaults, is accepted and serialized
 * as is.
 */
public class Api_ITEMS_QueryPlaceItemDTO {

    /**
     * 组织id
     */
    public long orgId;

    /**
     * 运动项目
     */
    public int sportType;

    /**
     * item类型
     */
    public String itemType;

    /**
     * 日期
     */
    public long day;

    /**
     * item名称
     */
    public String cardItemName;

    /**
     * item状态
     */
    public int itemStatus;

    /**
     * 标题
     */
    public String title;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryPlaceItemDTO deserialize(String jsonString) throws JSONException {
        // Returns null for null or empty text; otherwise the text must be a JSON object or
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
    public static Api_ITEMS_QueryPlaceItemDTO deserialize(JSONObject jsonObject) throws JSONException {
        // {} gives null, but {"title":null} gives an instance, because the check counts keys, not
        // non-null values.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryPlaceItemDTO value = new Api_ITEMS_QueryPlaceItemDTO();
        value.orgId = jsonObject.optLong("orgId");
        value.sportType = jsonObject.optInt("sportType");
        // A missing "itemType" or an explicit JSON null both leave itemType null; other values are
        // converted to text.
        if (!jsonObject.isNull("itemType")) {
            value.itemType = jsonObject.optString("itemType", null);
        }
        value.day = jsonObject.optLong("day");
        // The same null-or-absent rule applies to cardItemName and, below, to title.
        if (!jsonObject.isNull("cardItemName")) {
            value.cardItemName = jsonObject.optString("cardItemName", null);
        }
        value.itemStatus = jsonObject.optInt("itemStatus");
        if (!jsonObject.isNull("title")) {
            value.title = jsonObject.optString("title", null);
        }
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orgId", orgId);
        jsonObject.put("sportType", sportType);
        // Null strings are skipped so the output never holds JSON null; itemStatus and the other
        // numbers are written even when they are 0.
        if (itemType != null) {
            jsonObject.put("itemType", itemType);
        }
        jsonObject.put("day", day);
        if (cardItemName != null) {
            jsonObject.put("cardItemName", cardItemName);
        }
        jsonObject.put("itemStatus", itemStatus);
        if (title != null) {
            jsonObject.put("title", title);
        }
        return jsonObject;
    }
}
