/*
 * Wraps a list of export orders under the JSON key "value", reading each element with the export
 * order class's deserialize and writing each back with its serialize. deserialize(String) parses
 * text and calls deserialize(JSONObject). A missing or non-array value leaves the list null, while
 * an empty array gives an empty list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导出对象列表
 */
public class Api_DATACENTER_ExportOrderResult_ArrayResp {

    /** 导出对象 */
    public List<Api_DATACENTER_ExportOrderResult> value;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_ExportOrderResult_ArrayResp deserialize(String jsstr) throws JSONException {
        // Null or empty text gives null; malformed text throws JSONException.
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_ExportOrderResult_ArrayResp deserialize(JSONObject jsobj) throws JSONException {
        // An empty object yields null rather than a wrapper with a null list.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_ExportOrderResult_ArrayResp rtn = new Api_DATACENTER_ExportOrderResult_ArrayResp();

        {
            JSONArray value_json = jsobj.optJSONArray("value");
            if (value_json != null) {
                int value_llen = value_json.length();
                // Capacity is sized to the JSON array, which is an upper bound on the final size
                // because elements can be skipped.
                rtn.value = new ArrayList<Api_DATACENTER_ExportOrderResult>(value_llen);
                for (int value_lindex = 0; value_lindex < value_llen; ++value_lindex) {
                    JSONObject value_lval_json = value_json.optJSONObject(value_lindex);
                    // Non-object, null and empty elements are dropped, so the list may hold fewer
                    // orders than the array; e.g. [{"id":1}, null, {}] gives one order.
                    if (value_lval_json == null || value_lval_json == JSONObject.NULL || value_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_ExportOrderResult value_lval = Api_DATACENTER_ExportOrderResult.deserialize(value_lval_json);
                    rtn.value.add(value_lval);
                }
            }
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_ExportOrderResult_ArrayResp</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        if (value != null) {
            JSONArray value_json = new JSONArray();
            for (Api_DATACENTER_ExportOrderResult value_lval : value) {
                // Null orders are skipped, so the written array can be shorter than the list.
                if (value_lval == null) {
                    continue;
                }
                value_json.put(value_lval.serialize());
            }
            rtn.put("value", value_json);
        }

        return rtn;
    }
}
