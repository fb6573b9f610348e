/*
 * Converts a JSON object holding a crashList array into a list of Api_RESOURCECENTER_Crash and
 * back, handing each element to that class's own deserialize and serialize. The list field stays
 * null when the key is missing or is not an array, and serialize then leaves the key out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CrashList {

    /**
     * 崩溃日志详情列表
     */
    public List<Api_RESOURCECENTER_Crash> crashList;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_CrashList deserialize(final String json) throws JSONException {
        if (null != json && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        return null;
    }

    /**
     * deserialize from a json object.
     * 
     * @see {@link #deserialize(String)}
     */
    public static Api_RESOURCECENTER_CrashList deserialize(final JSONObject json) throws JSONException {
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_CrashList obj = new Api_RESOURCECENTER_CrashList();
        // optJSONArray returns null for a missing key or a non-array value, which leaves crashList
        // null instead of empty.
        JSONArray jsonArray_crashList = json.optJSONArray("crashList");
        if (null != jsonArray_crashList) {
            final int len = jsonArray_crashList.length();
            obj.crashList = new ArrayList<Api_RESOURCECENTER_Crash>(len);
            for (int i = 0; i < len; i++) {
                JSONObject jsonObj = jsonArray_crashList.optJSONObject(i);
                // Non-object and empty-object elements are skipped, so the list can be shorter
                // than the array; for example, three entries of which one is {} give two items.
                if (null != jsonObj && JSONObject.NULL != jsonObj && 0 < jsonObj.length()) {
                    obj.crashList.add(Api_RESOURCECENTER_Crash.deserialize(jsonObj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (null != crashList) {
            JSONArray jsonArray_crashList = new JSONArray();
            for (Api_RESOURCECENTER_Crash v : crashList) {
                // Null list entries are dropped rather than written as JSON null.
                if (null != v) {
                    jsonArray_crashList.put(v.serialize());
                }
            }
            json.put("crashList", jsonArray_crashList);
        }
        return json;
    }

}
