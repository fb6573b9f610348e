/*
 * Pairs an item id with its sort position and converts the pair to and from JSON, with the text
 * overload parsing first and deferring to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         更新项目排序
 */
public class Api_ITEMS_UpdateItemOrderNumDTO {
    /** 项目ID **/
    public long                   itemId;
    /** 排序的顺序 **/
    public int                    orderNum;

    public Api_ITEMS_UpdateItemOrderNumDTO() {
    }

    public static Api_ITEMS_UpdateItemOrderNumDTO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_UpdateItemOrderNumDTO.deserialize(json);
    }

    /**
     * Returns null for null, JSON null or {} input; otherwise a missing or non-numeric itemId or
     * orderNum reads as 0, so {"itemId":9} gives orderNum 0.
     */
    public static Api_ITEMS_UpdateItemOrderNumDTO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_UpdateItemOrderNumDTO r = new Api_ITEMS_UpdateItemOrderNumDTO();
        r.itemId = json.optLong("itemId");
        r.orderNum = json.optInt("orderNum");
        return r;
    }

    public JSONObject serialize() throws JSONException {
        // Both keys are always written, zeros included, so the output never parses back as null.
        JSONObject json = new JSONObject();
        json.put("itemId", itemId);
        json.put("orderNum", orderNum);
        return json;
    }

}
