/*
 * Pairs a category id with its name and converts the pair to and from org.json; the string
 * overload parses the text before it delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain public fields with no validation: a missing categoryId reads as 0, and a missing or
 * JSON-null categoryName stays null.
 */
public class Api_PAYCORE_RespCategoryInfo {
    /**
     * 种类编码。
     */
    public int categoryId;
    /**
     * 种类名称。
     */
    public String categoryName;

    public static Api_PAYCORE_RespCategoryInfo deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_RespCategoryInfo deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_RespCategoryInfo inst = new Api_PAYCORE_RespCategoryInfo();
        inst.categoryId = obj.optInt("categoryId");
        if (!obj.isNull("categoryName")) {
            inst.categoryName = obj.optString("categoryName", null);
        }
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("categoryId", this.categoryId);
        // categoryName is left out when null, so serializing and then deserializing keeps it null.
        if (this.categoryName != null) {
            jObj.put("categoryName", this.categoryName);
        }
        return jObj;
    }
}
