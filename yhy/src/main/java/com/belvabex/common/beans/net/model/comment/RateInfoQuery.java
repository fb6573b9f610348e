/*
 * Holds the request parameters for a page of ratings on one entity, identified by outId and an
 * optional type. The query can be filtered by an optional tab condition and is paged by pageNo and
 * pageSize. deserialize turns text or a JSONObject into the bean, and serialize writes the same
 * keys back.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表
 *
 */
public class RateInfoQuery implements Serializable {

    private static final long serialVersionUID = -6940081462106298249L;

    public long outId; // long 是 评价对应实体的id 比如订单id，课程id
    public String outType; // String 否 评价类型
    public String condition; // String 否 tab过滤条件
    public int pageNo;// int 是 页码
    public int pageSize;// int 是 分页大小

    public static RateInfoQuery deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateInfoQuery deserialize(JSONObject jo)
            throws JSONException {
        // An empty object returns null, so the caller gets null rather than a query with outId,
        // pageNo and pageSize all 0.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateInfoQuery bean = new RateInfoQuery();

        // simple attributes
        bean.outId = jo.optLong("outId");
        if (!jo.isNull("outType")) {
            bean.outType = jo.optString("outType", null);
        }
        if (!jo.isNull("condition")) {
            bean.condition = jo.optString("condition", null);
        }
        bean.pageNo = jo.optInt("pageNo");
        bean.pageSize = jo.optInt("pageSize");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        jo.put("outId", outId);
        if (outType != null) {
            jo.put("outType", outType);
        }
        // Optional strings are omitted when null, while the numeric fields are always written,
        // even when 0.
        if (condition != null) {
            jo.put("condition", condition);
        }
        jo.put("pageNo", pageNo);
        jo.put("pageSize", pageSize);

        return jo;
    }

}
