/*
 * Wraps a JSON object whose "value" key holds an array of strings. It reads that array into a list
 * and writes the list back under the same key.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_StringArrayResp {
    public List<String> value;

    public static Api_StringArrayResp deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_StringArrayResp deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_StringArrayResp bean = new Api_StringArrayResp();

        JSONArray jsonArray_value = jsonObject.optJSONArray("value");
        if (jsonArray_value != null) {
            int len = jsonArray_value.length();
            bean.value = new ArrayList<String>(len);
            String item_value;
            for (int i = 0; i < len; i++) {
                // Each pass adds exactly one element, so the size equals i here and add(i, null)
                // appends. JSON nulls keep their slot, so indexes line up with the source array.
                // Non-string elements such as 5 are stored in their string form, "5".
                if (!jsonArray_value.isNull(i)) {
                    item_value = jsonArray_value.optString(i, null);
                    bean.value.add(item_value);
                } else {
                    bean.value.add(i, null);
                }
            }
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // A null list writes no "value" key at all, while an empty list writes an empty array.
        if (this.value != null) {
            JSONArray jsonArray = new JSONArray();

            for (String item : this.value) {
                jsonArray.put(item);
            }

            jsonObject.put("value", jsonArray);
        }
        return jsonObject;
    }

}
