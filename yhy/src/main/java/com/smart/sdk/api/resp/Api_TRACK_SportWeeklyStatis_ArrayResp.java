/*
 * Wraps a list of Api_TRACK_SportWeeklyStatis records under the key "value". The list is built
 * element by element with Api_TRACK_SportWeeklyStatis.deserialize and written back with each
 * record's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportWeeklyStatis_ArrayResp {
    public Api_TRACK_SportWeeklyStatis_ArrayResp() {
    }

    public static Api_TRACK_SportWeeklyStatis_ArrayResp deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportWeeklyStatis_ArrayResp deserialize(JSONObject obj) throws JSONException {
        // Returns null for {}. An instance whose value is null serializes to {}, so it reads back
        // as null.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportWeeklyStatis_ArrayResp item = new Api_TRACK_SportWeeklyStatis_ArrayResp();
        // A missing "value" leaves value null, which is distinct from the empty list produced by
        // "value": [].
        JSONArray arr = obj.optJSONArray("value");
        if (arr != null) {
            int len = arr.length();
            item.value = new ArrayList<Api_TRACK_SportWeeklyStatis>(len);
            for (int index = 0; index < len; index++) {
                JSONObject sub = arr.optJSONObject(index);
                // Elements that are not objects, or are empty, are skipped. Every kept element is
                // non-empty, so Api_TRACK_SportWeeklyStatis.deserialize returns an instance for
                // each and the list holds no nulls.
                if (sub != null && sub != JSONObject.NULL && sub.length() > 0) {
                    item.value.add(Api_TRACK_SportWeeklyStatis.deserialize(sub));
                }
            }
        }
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (value != null) {
            JSONArray arr = new JSONArray();
            for (Api_TRACK_SportWeeklyStatis e : value) {
                // Null records placed in the list later are skipped when writing.
                if (e != null) {
                    arr.put(e.serialize());
                }
            }
            obj.put("value", arr);
        }
        return obj;
    }

    public List<Api_TRACK_SportWeeklyStatis> value;
}
