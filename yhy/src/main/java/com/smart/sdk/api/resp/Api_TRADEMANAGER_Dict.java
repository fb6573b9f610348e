/*
 * Holds a dictionary entry of three strings, group, key and display name, and copies it to and
 * from a JSON object under the same key names. Every field is optional both ways: absent or
 * JSON-null keys read as null, and null fields are left out when writing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_Dict {

    /**
     * 字典组 (必须)
     */
    public String group;
    /**
     * 字典名称Key，用于保存 (必须)
     */
    public String dataKey;
    /**
     * 字典值，用于显示
     */
    public String name;

    public static Api_TRADEMANAGER_Dict deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    /**
     * An empty object returns null, so an instance whose three fields are all null serializes to
     * {}, and that reads back as null rather than as an instance.
     */
    public static Api_TRADEMANAGER_Dict deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_Dict model = new Api_TRADEMANAGER_Dict();

            if (!json.isNull("group")) {
                model.group = json.optString("group", null);
            }
            if (!json.isNull("dataKey")) {
                model.dataKey = json.optString("dataKey", null);
            }
            if (!json.isNull("name")) {
                model.name = json.optString("name", null);
            }

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.group != null) {
            json.put("group", group);
        }
        if (this.dataKey != null) {
            json.put("dataKey", dataKey);
        }
        if (this.name != null) {
            json.put("name", name);
        }

        return json;
    }
}
