/*
 * Wraps a list of category tags stored under the key "value" of a JSON object. The string
 * deserialize parses the text and defers to the JSONObject form, which builds each tag through the
 * tag type's own deserialize; serialize calls each tag's serialize in list order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CategoryTag_ArrayResp {
    public List<Api_RESOURCECENTER_CategoryTag> value;

    public static Api_RESOURCECENTER_CategoryTag_ArrayResp deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    /**
     * Null, JSON null or a key-less object returns null, so {} gives null rather than an instance
     * with an empty list.
     */
    public static Api_RESOURCECENTER_CategoryTag_ArrayResp deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_CategoryTag_ArrayResp target = new Api_RESOURCECENTER_CategoryTag_ArrayResp();
        // The list stays null when "value" is missing or not an array; non-object and empty-object
        // entries are skipped, so [{"name":"a"}, {}] yields one tag.
        JSONArray array_0 = jsonObj.optJSONArray("value");
        if (array_0 != null) {
            int length_0 = array_0.length();
            target.value = new ArrayList<Api_RESOURCECENTER_CategoryTag>(length_0);
            for (int i = 0; i < length_0; ++i) {
                JSONObject obj_0 = array_0.optJSONObject(i);
                if (obj_0 != null && (obj_0 != JSONObject.NULL) && obj_0.length() > 0) {
                    target.value.add(Api_RESOURCECENTER_CategoryTag.deserialize(obj_0));
                }
            }
        }
        return target;
    }


    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        // A null list writes no "value" key, an empty list writes [], and null tags are skipped.
        if (value != null) {
            JSONArray array_0 = new JSONArray();
            for (int i = 0; i < value.size(); ++i) {
                Api_RESOURCECENTER_CategoryTag it = value.get(i);
                if (it == null) {
                    continue;
                }
                array_0.put(it.serialize());
            }
            obj.put("value", array_0);
        }
        return obj;
    }
    
}
