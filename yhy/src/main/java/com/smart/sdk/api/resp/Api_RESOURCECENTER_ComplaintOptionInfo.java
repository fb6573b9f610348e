/*
 * Maps a complaint option with a long id and a title between a JSON object and public fields, in
 * both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ComplaintOptionInfo {
    /**
     * 主键
     */
    public long id;
    /**
     * 标题
     */
    public String title;

    public static Api_RESOURCECENTER_ComplaintOptionInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    /**
     * Null, JSON null or an object with no keys returns null.
     */
    public static Api_RESOURCECENTER_ComplaintOptionInfo deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ComplaintOptionInfo target = new Api_RESOURCECENTER_ComplaintOptionInfo();
        // A missing or non-numeric id becomes 0; the title stays null when its key is absent or
        // JSON null.
        target.id = jsonObj.optLong("id");
        if (!jsonObj.isNull("title")) {
            target.title = jsonObj.optString("title", null);
        }
        return target;
    }


    /**
     * The id is always written, and a null title is omitted.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        if (title != null) {
            obj.put("title", title);
        }
        return obj;
    }
    
}
