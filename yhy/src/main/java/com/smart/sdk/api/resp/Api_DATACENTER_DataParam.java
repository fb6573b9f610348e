/*
 * Holds report query parameters and converts them to and from JSON: a key, a key list for batch
 * queries, an organization id array and many int, long and boolean filters. deserialize(String)
 * parses the text and defers to deserialize(JSONObject), which reads each key with a default.
 * serialize writes every primitive field unconditionally and the reference fields only when
 * non-null. Because primitives default to 0 or false on both sides, an absent key and an explicit
 * zero round-trip the same way.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报表的参数 
 */
public class Api_DATACENTER_DataParam {

    /** 数据类型 */
    public String dataKey;
    
    /** 数据类型列表(批量查询) */
    public List<String> dataKeyList;
    
    /** 组织范围 */
    public long[] orgList;
    
    /** 场所分组ID */
    public long placeFilterId;
    
    /** 详情类型 */
    public int detailType;
    
    /** 开始日期 */
    public long startDate;
    
    /** 结束日期 */
    public long endDate;
    
    /** 业务类型 */
    public int businessType;
    
    /** 支付渠道 */
    public int payChannel;
    
    /** 场所类型ID */
    public int placeTypeId;
    
    /** 第一层级ID */
    public long oneLevelId;
    
    /** 第二层级ID */
    public long twoLevelId;
    
    /** 首充类型 */
    public int rechargeTypeId;
    
    /* 是否首推 */
    public int rechargeIsRecommend;
    
    /* 收益类型 */
    public int profitDataType;
    
    
    /* 运动类型 */
    public int sportsType;
    
    /* 数据类型 */
    public int costDataType;
    
    /** 同环比字段 */
    public String histogramCol;
    
    /** 环比按钮 */
    public boolean ratioButton;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_DataParam</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_DataParam</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataParam</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataParam deserialize(String jsstr) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException from the JSONObject
        // constructor.
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_DataParam</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_DataParam</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_DataParam</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_DataParam deserialize(JSONObject jsobj) throws JSONException {
        // An empty object "{}" yields null, not a parameter object with every filter at 0.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_DataParam rtn = new Api_DATACENTER_DataParam();

        if (!jsobj.isNull("dataKey")) {
            rtn.dataKey = jsobj.optString("dataKey", null);
        }

        {
            JSONArray dataKeyList_json = jsobj.optJSONArray("dataKeyList");
            if (dataKeyList_json != null) {
                int dataKeyList_llen = dataKeyList_json.length();
                rtn.dataKeyList = new ArrayList<String>(dataKeyList_llen);
                for (int dataKeyList_lindex = 0; dataKeyList_lindex < dataKeyList_llen; ++dataKeyList_lindex) {
                    // Unlike the object lists in the sibling classes, JSON null entries here are
                    // kept as null rather than skipped, so dataKeyList has the same length and
                    // order as the JSON array.
                    if (!dataKeyList_json.isNull(dataKeyList_lindex)) {
                        // optString returns non-string values in text form, so a number entry such
                        // as 5 becomes "5".
                        String dataKeyList_lval = dataKeyList_json.optString(dataKeyList_lindex, null);
                        rtn.dataKeyList.add(dataKeyList_lval);
                    } else {
                        // At this point the list size equals dataKeyList_lindex, because each
                        // earlier pass added exactly one entry, so inserting at that index appends
                        // at the end; e.g. ["a", null] gives ["a", null].
                        rtn.dataKeyList.add(dataKeyList_lindex, null);
                    }
                }
            }
        }

        {
            JSONArray orgList_json = jsobj.optJSONArray("orgList");
            if (orgList_json != null) {
                int orgList_llen = orgList_json.length();
                rtn.orgList = new long[orgList_llen];
                for (int orgList_lindex = 0; orgList_lindex < orgList_llen; ++orgList_lindex) {
                    // Non-numeric or null entries become 0 via optLong, keeping the array length
                    // equal to the JSON array length.
                    rtn.orgList[orgList_lindex] = orgList_json.optLong(orgList_lindex);
                }
            }
        }

        // Every numeric filter below falls back to 0 when its key is absent or not numeric, so a
        // request that omits a filter reads the same as one that sets it to 0.
        rtn.placeFilterId = jsobj.optLong("placeFilterId");
        rtn.detailType = jsobj.optInt("detailType");
        rtn.startDate = jsobj.optLong("startDate");
        rtn.endDate = jsobj.optLong("endDate");
        rtn.businessType = jsobj.optInt("businessType");
        rtn.payChannel = jsobj.optInt("payChannel");
        rtn.placeTypeId = jsobj.optInt("placeTypeId");
        rtn.oneLevelId = jsobj.optLong("oneLevelId");
        rtn.twoLevelId = jsobj.optLong("twoLevelId");
        rtn.rechargeTypeId = jsobj.optInt("rechargeTypeId");
        rtn.rechargeIsRecommend = jsobj.optInt("rechargeIsRecommend");
        rtn.profitDataType = jsobj.optInt("profitDataType");
        rtn.sportsType = jsobj.optInt("sportsType");
        rtn.costDataType = jsobj.optInt("costDataType");
        // histogramCol follows the same rule as dataKey: an absent key and a JSON null both leave
        // the field null.
        if (!jsobj.isNull("histogramCol")) {
            rtn.histogramCol = jsobj.optString("histogramCol", null);
        }

        // optBoolean gives false for an absent or non-boolean value.
        rtn.ratioButton = jsobj.optBoolean("ratioButton");
        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_DataParam</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        if (dataKey != null) {
            rtn.put("dataKey", dataKey);
        }

        if (dataKeyList != null) {
            JSONArray dataKeyList_json = new JSONArray();
            for (String dataKeyList_lval : dataKeyList) {
                // Entries are put without a null check, unlike the object lists in the sibling
                // classes, which skip null elements.
                dataKeyList_json.put(dataKeyList_lval);
            }
            rtn.put("dataKeyList", dataKeyList_json);
        }

        if (orgList != null) {
            JSONArray orgList_json = new JSONArray();
            for (long orgList_lval : orgList) {
                orgList_json.put(orgList_lval);
            }
            rtn.put("orgList", orgList_json);
        }

        // Primitive fields have no null state, so each is written every time, even when still 0.
        rtn.put("placeFilterId", placeFilterId);
        rtn.put("detailType", detailType);
        rtn.put("startDate", startDate);
        rtn.put("endDate", endDate);
        rtn.put("businessType", businessType);
        rtn.put("payChannel", payChannel);
        rtn.put("placeTypeId", placeTypeId);
        rtn.put("oneLevelId", oneLevelId);
        rtn.put("twoLevelId", twoLevelId);
        rtn.put("rechargeTypeId", rechargeTypeId);
        rtn.put("rechargeIsRecommend", rechargeIsRecommend);
        rtn.put("profitDataType", profitDataType);
        rtn.put("sportsType", sportsType);
        rtn.put("costDataType", costDataType);

        if (histogramCol != null) {
            rtn.put("histogramCol", histogramCol);
        }

        rtn.put("ratioButton", ratioButton);
        return rtn;
    }
}
