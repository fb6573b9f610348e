/*
 * Describes one export order, with its id, apply time, file name, download location, size,
 * applicant and status, and converts it to and from a flat JSON object. deserialize reads numbers
 * with 0 as the default and strings only when present and not JSON null. serialize writes the four
 * numeric fields every time and the three strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导出订单对象结构
 */
public class Api_DATACENTER_ExportOrderResult {

    /** 导出订单ID */
    public long id;
    
    /** 申请时间 */
    public long applyTime;
    
    /** 订单名称 即用户点击导出的名称 */
    public String fileName;
    
    /** 导出下载地址 */
    public String url;
    
    /** 导出文件大小 */
    public long size;
    
    /** 申请人名称 */
    public String applyer;
    
    /** 状态 */
    public int status;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_ExportOrderResult</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_ExportOrderResult</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_ExportOrderResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_ExportOrderResult deserialize(String jsstr) throws JSONException {
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_ExportOrderResult</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_ExportOrderResult</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_ExportOrderResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_ExportOrderResult deserialize(JSONObject jsobj) throws JSONException {
        // Empty or null input gives null instead of an order with id 0.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_ExportOrderResult rtn = new Api_DATACENTER_ExportOrderResult();

        // id, applyTime and size become 0 when absent or not numeric, so 0 cannot be told apart
        // from a missing value.
        rtn.id = jsobj.optLong("id");
        rtn.applyTime = jsobj.optLong("applyTime");
        // Absent and JSON null file names both leave fileName null.
        if (!jsobj.isNull("fileName")) {
            rtn.fileName = jsobj.optString("fileName", null);
        }

        if (!jsobj.isNull("url")) {
            rtn.url = jsobj.optString("url", null);
        }

        rtn.size = jsobj.optLong("size");
        if (!jsobj.isNull("applyer")) {
            rtn.applyer = jsobj.optString("applyer", null);
        }

        rtn.status = jsobj.optInt("status");
        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_ExportOrderResult</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        // Numeric fields have no unset state and are written even when 0.
        rtn.put("id", id);
        rtn.put("applyTime", applyTime);
        if (fileName != null) {
            rtn.put("fileName", fileName);
        }

        if (url != null) {
            rtn.put("url", url);
        }

        rtn.put("size", size);
        if (applyer != null) {
            rtn.put("applyer", applyer);
        }

        rtn.put("status", status);
        return rtn;
    }
}
