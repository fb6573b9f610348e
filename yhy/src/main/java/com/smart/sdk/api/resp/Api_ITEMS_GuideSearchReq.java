/*
 * Holds the page number and page size of a search request and converts them to and from a two-key
 * JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideSearchReq {

    /**
     * 当前页码
     */
    public int pageNo;

    /**
     * 每页数量
     */
    public int pageSize;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideSearchReq deserialize(String str)
            throws JSONException {
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideSearchReq deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideSearchReq inst = new Api_ITEMS_GuideSearchReq();
        // Absent or non-numeric values become 0, so {"pageNo":2} yields pageNo 2 and pageSize 0.
        inst.pageNo = jo.optInt("pageNo");
        inst.pageSize = jo.optInt("pageSize");
        return inst;
    }

    /**
     * 序列化
      */
    public JSONObject serialize()
            throws JSONException {
        final JSONObject jo = new JSONObject();
        // Both keys are always written, even as 0, so serialize output is never {} and reads back
        // as an instance.
        jo.put("pageNo", this.pageNo);
        jo.put("pageSize", this.pageSize);
        return jo;
    }
}
