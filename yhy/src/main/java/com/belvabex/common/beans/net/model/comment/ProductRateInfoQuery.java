/*
 * Holds the request parameters for a page of ratings attached to one entity and converts them to
 * and from org.json objects. The String deserialize parses text and hands the JSONObject to the
 * second overload. serialize writes the same keys back, so a bean survives a round trip except
 * that absent numbers come back as zero.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品评价列表
 *
 */
public class ProductRateInfoQuery implements Serializable {

    private static final long serialVersionUID = -1410976647524525837L;

    public long outId;// long 是 评价对应实体的id 比如订单id，课程id
    public String outType; // String 否 评价类型
    public String condition; // String 否 tab过滤条件
    public int pageNo;// int 是 页码
    public int pageSize;// int 是 分页大小

    public static ProductRateInfoQuery deserialize(String jsonText)
            throws JSONException {
        // Null or empty text yields null instead of a parse error, while malformed non-empty text
        // still makes the JSONObject constructor throw JSONException.
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static ProductRateInfoQuery deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final ProductRateInfoQuery bean = new ProductRateInfoQuery();

        // simple attributes
        bean.outId = jo.optLong("outId");
        // isNull is true for both a missing key and an explicit JSON null, so either case leaves
        // the field null.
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
        if (condition != null) {
            jo.put("condition", condition);
        }
        jo.put("pageNo", pageNo);
        jo.put("pageSize", pageSize);

        return jo;
    }

}
