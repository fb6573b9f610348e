/*
 * Wraps a list of Api_RESOURCECENTER_Destination under the key value. It turns a JSON array into a
 * list element by element, and back again, through that class's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省市区目的地对象结果集ArrayResp
 * 
 */
public class Api_RESOURCECENTER_Destination_ArrayResp {

    /**
     * 返回对象
     */
    public List<Api_RESOURCECENTER_Destination> value;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_Destination_ArrayResp deserialize(final String json) throws JSONException {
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
    public static Api_RESOURCECENTER_Destination_ArrayResp deserialize(final JSONObject json) throws JSONException {
        // A null reference, JSONObject.NULL or an object with no keys returns null; an object
        // holding only other keys returns an instance whose value is null.
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_Destination_ArrayResp obj = new Api_RESOURCECENTER_Destination_ArrayResp();
        JSONArray jsonArray_value = json.optJSONArray("value");
        if (null != jsonArray_value) {
            final int len = jsonArray_value.length();
            // The list is sized to the array length up front, though skipped elements can leave it
            // smaller.
            obj.value = new ArrayList<Api_RESOURCECENTER_Destination>(len);
            for (int i = 0; i < len; i++) {
                JSONObject jsonObj = jsonArray_value.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped rather than
                // added as null.
                if (null != jsonObj && JSONObject.NULL != jsonObj && 0 < jsonObj.length()) {
                    obj.value.add(Api_RESOURCECENTER_Destination.deserialize(jsonObj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (null != value) {
            JSONArray jsonArray_value = new JSONArray();
            for (Api_RESOURCECENTER_Destination v : value) {
                if (null != v) {
                    jsonArray_value.put(v.serialize());
                }
            }
            // An empty list still writes an empty array, unlike a null list, which leaves the key
            // out.
            json.put("value", jsonArray_value);
        }
        return json;
    }
}
