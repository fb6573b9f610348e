/*
 * Converts a description string and an array of long counts between JSON and public fields.
 * deserialize(String) parses the text and defers to deserialize(JSONObject). serialize writes back
 * only non-null fields, so an instance with both fields null serializes to "{}", which deserialize
 * then turns into null rather than an empty instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列的第二柱数据
 */
public class Api_DATACENTER_DataHistogram {

    /** 指标描述 */
    public String desc;
    
    /** 对应第二柱的数量 */
    public long[] dataList;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_DataHistogram</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_DataHistogram</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataHistogram</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataHistogram deserialize(String jsstr) throws JSONException {
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_DataHistogram</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_DataHistogram</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataHistogram</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataHistogram deserialize(JSONObject jsobj) throws JSONException {
        // Empty objects count as absent, matching the null return for null input.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_DataHistogram rtn = new Api_DATACENTER_DataHistogram();

        if (!jsobj.isNull("desc")) {
            rtn.desc = jsobj.optString("desc", null);
        }

        {
            JSONArray dataList_json = jsobj.optJSONArray("dataList");
            if (dataList_json != null) {
                int dataList_llen = dataList_json.length();
                // The array has exactly as many slots as the JSON array; unlike the object lists
                // elsewhere, no entry is skipped.
                rtn.dataList = new long[dataList_llen];
                for (int dataList_lindex = 0; dataList_lindex < dataList_llen; ++dataList_lindex) {
                    // optLong puts 0 in any slot whose value is null or not numeric, e.g. [3, "x",
                    // 7] becomes {3, 0, 7}.
                    rtn.dataList[dataList_lindex] = dataList_json.optLong(dataList_lindex);
                }
            }
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_DataHistogram</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        if (desc != null) {
            rtn.put("desc", desc);
        }

        if (dataList != null) {
            JSONArray dataList_json = new JSONArray();
            for (long dataList_lval : dataList) {
                dataList_json.put(dataList_lval);
            }
            rtn.put("dataList", dataList_json);
        }

        return rtn;
    }
}
