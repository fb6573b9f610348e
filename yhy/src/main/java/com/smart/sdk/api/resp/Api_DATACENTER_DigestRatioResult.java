/*
 * Holds one summary row of four amount strings plus an integer type and its name, converting each
 * field to and from a JSON key of the same name. deserialize(String) parses the text and defers to
 * deserialize(JSONObject). There the four amounts and typeName are read only when present and not
 * JSON null, while type falls back to 0. serialize writes type every time and the string fields
 * only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 环比数据对象
 */
public class Api_DATACENTER_DigestRatioResult {

    /** 昨日数据 */
    public String amountYesterday;
    
    /** 上周同比 */
    public String amountLinkRelativeRatioLastWeek;
    
    /** 本月至今 */
    public String amountMonthToNow;
    
    /** 上月同比 */
    public String amountLinkRelativeRatioLastMonth;
    
    /** 数据类型 */
    public int type;
    
    /** 类型名称 */
    public String typeName;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_DigestRatioResult</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_DigestRatioResult</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_DigestRatioResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DigestRatioResult deserialize(String jsstr) throws JSONException {
        // Null or empty text gives null without parsing; malformed text throws JSONException.
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_DigestRatioResult</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_DigestRatioResult</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_DigestRatioResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DigestRatioResult deserialize(JSONObject jsobj) throws JSONException {
        // An empty object counts as no result and yields null.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_DigestRatioResult rtn = new Api_DATACENTER_DigestRatioResult();

        // The amounts are kept as strings; a numeric JSON value is taken in text form by
        // optString, e.g. 1.5 becomes "1.5".
        if (!jsobj.isNull("amountYesterday")) {
            rtn.amountYesterday = jsobj.optString("amountYesterday", null);
        }

        if (!jsobj.isNull("amountLinkRelativeRatioLastWeek")) {
            rtn.amountLinkRelativeRatioLastWeek = jsobj.optString("amountLinkRelativeRatioLastWeek", null);
        }

        if (!jsobj.isNull("amountMonthToNow")) {
            rtn.amountMonthToNow = jsobj.optString("amountMonthToNow", null);
        }

        if (!jsobj.isNull("amountLinkRelativeRatioLastMonth")) {
            rtn.amountLinkRelativeRatioLastMonth = jsobj.optString("amountLinkRelativeRatioLastMonth", null);
        }

        // optInt gives 0 for an absent or non-numeric type, so a missing type reads as 0.
        rtn.type = jsobj.optInt("type");
        if (!jsobj.isNull("typeName")) {
            rtn.typeName = jsobj.optString("typeName", null);
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_DigestRatioResult</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        // Unset amount strings are omitted, so the output key set varies with which amounts are
        // present.
        if (amountYesterday != null) {
            rtn.put("amountYesterday", amountYesterday);
        }

        if (amountLinkRelativeRatioLastWeek != null) {
            rtn.put("amountLinkRelativeRatioLastWeek", amountLinkRelativeRatioLastWeek);
        }

        if (amountMonthToNow != null) {
            rtn.put("amountMonthToNow", amountMonthToNow);
        }

        if (amountLinkRelativeRatioLastMonth != null) {
            rtn.put("amountLinkRelativeRatioLastMonth", amountLinkRelativeRatioLastMonth);
        }

        // type is written unconditionally, so the serialized object is never empty and
        // deserializes back to a non-null instance.
        rtn.put("type", type);
        if (typeName != null) {
            rtn.put("typeName", typeName);
        }

        return rtn;
    }
}
