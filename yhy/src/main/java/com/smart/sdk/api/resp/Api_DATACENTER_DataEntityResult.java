/*
 * Maps one JSON entity record to public fields and back: a key string, a list of column objects,
 * an integer detail type and a list of histogram objects. Reading goes through the string overload
 * of deserialize into the JSONObject overload, which hands each element of the two arrays to the
 * element type's own deserialize. serialize mirrors this by calling each element's serialize. Null
 * reference fields are left out of the output, while detailType is written every time, so a
 * serialized instance is never an empty object.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实体数据对象
 */
public class Api_DATACENTER_DataEntityResult {

    /** 唯一标识 */
    public String dataKey;
    
    /** 数据体 */
    public List<Api_DATACENTER_DataColumn> row;
    
    /** 详情类型 */
    public int detailType;
    
    /** 数据直方图 */
    public List<Api_DATACENTER_DataHistogram> dataHistogramList;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_DataEntityResult</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_DataEntityResult</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataEntityResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataEntityResult deserialize(String jsstr) throws JSONException {
        // Null or empty text yields null without parsing; otherwise malformed JSON surfaces as the
        // JSONException thrown by the JSONObject constructor.
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_DataEntityResult</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_DataEntityResult</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataEntityResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataEntityResult deserialize(JSONObject jsobj) throws JSONException {
        // An empty object "{}" is treated like null, so the caller gets null rather than an
        // instance with default fields.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_DataEntityResult rtn = new Api_DATACENTER_DataEntityResult();

        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // leaves dataKey null.
        if (!jsobj.isNull("dataKey")) {
            rtn.dataKey = jsobj.optString("dataKey", null);
        }

        {
            // optJSONArray returns null when the key is absent or holds a non-array value, and
            // then row stays null; an empty array instead gives an empty list.
            JSONArray row_json = jsobj.optJSONArray("row");
            if (row_json != null) {
                int row_llen = row_json.length();
                rtn.row = new ArrayList<Api_DATACENTER_DataColumn>(row_llen);
                for (int row_lindex = 0; row_lindex < row_llen; ++row_lindex) {
                    JSONObject row_lval_json = row_json.optJSONObject(row_lindex);
                    // Elements that are not objects, JSON null or empty objects are dropped, so
                    // the list can be shorter than the array and later indexes shift; for example
                    // [{...}, 5, {...}] gives a list of two columns.
                    if (row_lval_json == null || row_lval_json == JSONObject.NULL || row_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_DataColumn row_lval = Api_DATACENTER_DataColumn.deserialize(row_lval_json);
                    rtn.row.add(row_lval);
                }
            }
        }

        // optInt gives 0 when the key is absent or not numeric, so a missing detailType cannot be
        // told apart from a real 0.
        rtn.detailType = jsobj.optInt("detailType");
        {
            JSONArray dataHistogramList_json = jsobj.optJSONArray("dataHistogramList");
            if (dataHistogramList_json != null) {
                int dataHistogramList_llen = dataHistogramList_json.length();
                rtn.dataHistogramList = new ArrayList<Api_DATACENTER_DataHistogram>(dataHistogramList_llen);
                for (int dataHistogramList_lindex = 0; dataHistogramList_lindex < dataHistogramList_llen; ++dataHistogramList_lindex) {
                    JSONObject dataHistogramList_lval_json = dataHistogramList_json.optJSONObject(dataHistogramList_lindex);
                    // Same filter as for row: non-object and empty entries are skipped rather than
                    // kept as null placeholders.
                    if (dataHistogramList_lval_json == null || dataHistogramList_lval_json == JSONObject.NULL || dataHistogramList_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_DataHistogram dataHistogramList_lval = Api_DATACENTER_DataHistogram.deserialize(dataHistogramList_lval_json);
                    rtn.dataHistogramList.add(dataHistogramList_lval);
                }
            }
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_DataEntityResult</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        if (dataKey != null) {
            rtn.put("dataKey", dataKey);
        }

        if (row != null) {
            JSONArray row_json = new JSONArray();
            for (Api_DATACENTER_DataColumn row_lval : row) {
                // Null list entries are skipped, so the JSON array can be shorter than the list.
                if (row_lval == null) {
                    continue;
                }
                row_json.put(row_lval.serialize());
            }
            rtn.put("row", row_json);
        }

        // detailType is an int with no unset state, so it is written even when it is 0.
        rtn.put("detailType", detailType);
        if (dataHistogramList != null) {
            JSONArray dataHistogramList_json = new JSONArray();
            for (Api_DATACENTER_DataHistogram dataHistogramList_lval : dataHistogramList) {
                if (dataHistogramList_lval == null) {
                    continue;
                }
                dataHistogramList_json.put(dataHistogramList_lval.serialize());
            }
            rtn.put("dataHistogramList", dataHistogramList_json);
        }

        return rtn;
    }
}
