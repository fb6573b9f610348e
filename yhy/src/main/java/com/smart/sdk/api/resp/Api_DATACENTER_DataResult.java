/*
 * Wraps a report response: a list of entity results, each read by the entity class's own
 * deserialize, and a place filter object. deserialize(String) parses the text and calls
 * deserialize(JSONObject), which builds the list and then hands the placeFilter object to that
 * class's deserialize. serialize walks the same fields in the same order and writes each only when
 * non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报表返回的数据结构
 */
public class Api_DATACENTER_DataResult {

    /** 数据结构集合 */
    public List<Api_DATACENTER_DataEntityResult> dataMatrix;
    
    /** 筛选后的网络场所ID集合 */
    public Api_DATACENTER_PlaceFilter placeFilter;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_DataResult</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_DataResult</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataResult deserialize(String jsstr) throws JSONException {
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_DataResult</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_DataResult</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataResult deserialize(JSONObject jsobj) throws JSONException {
        // Null, JSON null and empty objects all return null.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_DataResult rtn = new Api_DATACENTER_DataResult();

        {
            // An absent or non-array dataMatrix leaves the list null, whereas [] gives an empty
            // list.
            JSONArray dataMatrix_json = jsobj.optJSONArray("dataMatrix");
            if (dataMatrix_json != null) {
                int dataMatrix_llen = dataMatrix_json.length();
                rtn.dataMatrix = new ArrayList<Api_DATACENTER_DataEntityResult>(dataMatrix_llen);
                for (int dataMatrix_lindex = 0; dataMatrix_lindex < dataMatrix_llen; ++dataMatrix_lindex) {
                    JSONObject dataMatrix_lval_json = dataMatrix_json.optJSONObject(dataMatrix_lindex);
                    // Entries that are not objects, null or empty are skipped, so list positions
                    // need not match array positions; e.g. [{}, {...}] gives a one-element list.
                    if (dataMatrix_lval_json == null || dataMatrix_lval_json == JSONObject.NULL || dataMatrix_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_DataEntityResult dataMatrix_lval = Api_DATACENTER_DataEntityResult.deserialize(dataMatrix_lval_json);
                    rtn.dataMatrix.add(dataMatrix_lval);
                }
            }
        }

        {
            // optJSONObject returns null when placeFilter is absent or not an object, and that
            // null is passed on unchanged to the filter's deserialize.
            JSONObject placeFilter_json = jsobj.optJSONObject("placeFilter");
            rtn.placeFilter = Api_DATACENTER_PlaceFilter.deserialize(placeFilter_json);
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_DataResult</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        if (dataMatrix != null) {
            JSONArray dataMatrix_json = new JSONArray();
            for (Api_DATACENTER_DataEntityResult dataMatrix_lval : dataMatrix) {
                // Null entries are dropped, so the written array holds only the non-null results.
                if (dataMatrix_lval == null) {
                    continue;
                }
                dataMatrix_json.put(dataMatrix_lval.serialize());
            }
            rtn.put("dataMatrix", dataMatrix_json);
        }

        // An unset filter omits the key entirely rather than writing a JSON null.
        if (placeFilter != null) {
            rtn.put("placeFilter", placeFilter.serialize());
        }

        return rtn;
    }
}
