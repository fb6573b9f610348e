/*
 * Wraps a list of strings under configContent, converting it to and from JSON. Unlike the object
 * lists in the sibling classes, null entries are kept in place instead of being skipped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_LiveConfig {
    public List<String> configContent;

    public static Api_SNSCENTER_LiveConfig deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_LiveConfig deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_LiveConfig obj = new Api_SNSCENTER_LiveConfig();
        JSONArray configContent = json.optJSONArray("configContent");
        if (configContent != null) {
            String value;
            int size = configContent.length();
            obj.configContent = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                // Non-null entries go through optString, which turns non-string values such as
                // numbers into text.
                if (!configContent.isNull(i)) {
                    value = configContent.optString(i, null);
                    obj.configContent.add(value);
                } else {
                    // The list already holds exactly i elements here, since every earlier pass
                    // added one, so inserting at i appends. Each entry therefore keeps its source
                    // index: ["a",null,"b"] gives a, null, b.
                    obj.configContent.add(i, null);
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.configContent != null) {
            JSONArray configContent = new JSONArray();
            // Null entries are put into the array as they are, without the null check the object
            // lists use.
            for (String origVal : this.configContent) {
                configContent.put(origVal);
            }
            json.put("configContent", configContent);
        }
        return json;
    }
}
