/*
 * Wraps a list of Api_ITEMS_GuideScenicInfo under the single key value, so an array payload can be
 * handled as one object; each element is parsed and written by that type's own methods.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideScenicInfo_ArrayResp {

    /**
     * 数组
     */
    public List<Api_ITEMS_GuideScenicInfo> value;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideScenicInfo_ArrayResp deserialize(String str)
            throws JSONException {
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideScenicInfo_ArrayResp deserialize(JSONObject jo)
            throws JSONException {
        // Null input and {} both give null, while {"value":[]} has one key and gives an instance
        // with an empty list.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideScenicInfo_ArrayResp inst = new Api_ITEMS_GuideScenicInfo_ArrayResp();
        final JSONArray jarr_value = jo.optJSONArray("value");
        if (jarr_value != null) {
            final int it_cnt = jarr_value.length();
            inst.value = new ArrayList<Api_ITEMS_GuideScenicInfo>(it_cnt);
            for (int it_idx = 0; it_idx < it_cnt; ++it_idx) {
                // Elements that are not objects, or are empty objects, are skipped rather than
                // stored, so the list can be shorter than the array.
                final JSONObject jo_value_sub = jarr_value.optJSONObject(it_idx);
                if (jo_value_sub == null || jo_value_sub == JSONObject.NULL || jo_value_sub.length() <= 0)
                    continue;
                final Api_ITEMS_GuideScenicInfo val_value_sub = Api_ITEMS_GuideScenicInfo.deserialize(jo_value_sub);
                inst.value.add(val_value_sub);
            }
        }
        return inst;
    }

    /**
     * 序列化
      */
    public JSONObject serialize()
            throws JSONException {
        final JSONObject jo = new JSONObject();
        // The key is omitted when the list is null; null elements are dropped, so a list of [a,
        // null] writes a one-element array.
        if (this.value != null) {
          final JSONArray jarr_value = new JSONArray();
          for (final Api_ITEMS_GuideScenicInfo it : this.value) {
            if (it == null)
                continue;
            final JSONObject jo_value_sub = it.serialize();
            jarr_value.put(jo_value_sub);
          }
          jo.put("value", jarr_value);
        }
        return jo;
    }
}
