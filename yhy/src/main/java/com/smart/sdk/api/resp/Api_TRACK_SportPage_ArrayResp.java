/*
 * Wraps a list of Api_TRACK_SportPage items under the key "value". Deserializing passes each array
 * element to Api_TRACK_SportPage.deserialize, and serialize rebuilds the array from each element's
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportPage_ArrayResp {
    public Api_TRACK_SportPage_ArrayResp() {
    }

    public static Api_TRACK_SportPage_ArrayResp deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportPage_ArrayResp deserialize(JSONObject obj) throws JSONException {
        // An empty object returns null. Because serialize writes nothing when value is null, such
        // an instance comes back as null after a round trip, not as an empty wrapper.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportPage_ArrayResp item = new Api_TRACK_SportPage_ArrayResp();
        // A missing or non-array "value" leaves the list null, while "value": [] gives an empty
        // list.
        JSONArray arr = obj.optJSONArray("value");
        if (arr != null) {
            int len = arr.length();
            item.value = new ArrayList<Api_TRACK_SportPage>(len);
            for (int index = 0; index < len; index++) {
                JSONObject sub = arr.optJSONObject(index);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than the array: [{"x":1}, {}, 7] is reduced to one element before
                // deserializing.
                if (sub != null && sub != JSONObject.NULL && sub.length() > 0) {
                    item.value.add(Api_TRACK_SportPage.deserialize(sub));
                }
            }
        }
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (value != null) {
            JSONArray arr = new JSONArray();
            for (Api_TRACK_SportPage e : value) {
                // Null entries in the list are left out of the output array.
                if (e != null) {
                    arr.put(e.serialize());
                }
            }
            obj.put("value", arr);
        }
        return obj;
    }

    public List<Api_TRACK_SportPage> value;
}
