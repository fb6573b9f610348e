/*
 * Maps a tag with a long id and a name between a JSON object and public fields, in both
 * directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ComTagInfo {
    /**
     * 主键
     */
    public long id;
    /**
     * 名称
     */
    public String name;

    public static Api_RESOURCECENTER_ComTagInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_RESOURCECENTER_ComTagInfo deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ComTagInfo target = new Api_RESOURCECENTER_ComTagInfo();
        // A missing or non-numeric id becomes 0, and a missing or JSON-null name stays null.
        target.id = jsonObj.optLong("id");
        if (!jsonObj.isNull("name")) {
            target.name = jsonObj.optString("name", null);
        }
        return target;
    }


    /**
     * The id is always written, but a null name is left out rather than written as JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        if (name != null) {
            obj.put("name", name);
        }
        return obj;
    }
    
}
