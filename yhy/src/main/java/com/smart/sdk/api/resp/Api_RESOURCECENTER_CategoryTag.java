/*
 * Holds a name and an array of long category ids, read from and written to a JSON object with the
 * keys "name" and "categoryIds".
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CategoryTag {
    /**
     * 标签名称
     */
    public String name;
    /**
     * categoryId集合
     */
    public long[] categoryIds;

    public static Api_RESOURCECENTER_CategoryTag deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_RESOURCECENTER_CategoryTag deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_CategoryTag target = new Api_RESOURCECENTER_CategoryTag();
        // isNull is true both for a missing key and for JSON null, so either case leaves name
        // null.
        if (!jsonObj.isNull("name")) {
            target.name = jsonObj.optString("name", null);
        }
        JSONArray array_0 = jsonObj.optJSONArray("categoryIds");
        if (array_0 != null) {
            // The array keeps the JSON array's length, and optLong stores 0 for any entry it
            // cannot read as a number, so [3, null, 5] becomes {3, 0, 5}.
            target.categoryIds = new long[array_0.length()];
            for (int i = 0; i < target.categoryIds.length; ++i) {
                target.categoryIds[i] = array_0.optLong(i);
            }
        }
        return target;
    }


    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        // Null fields are left out of the output rather than written as JSON null.
        if (name != null) {
            obj.put("name", name);
        }
        if (categoryIds != null) {
            JSONArray array_0 = new JSONArray();
            for (long v : categoryIds) {
                array_0.put(v);
            }
            obj.put("categoryIds", array_0);
        }
        return obj;
    }
    
}
