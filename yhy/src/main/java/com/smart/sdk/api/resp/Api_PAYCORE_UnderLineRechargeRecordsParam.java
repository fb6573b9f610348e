/*
 * Holds filters and paging for an offline recharge record query and maps them to and from org.json
 * objects. Text is parsed by deserialize(String) and handed to deserialize(JSONObject), and
 * serialize() writes the same keys back. The trade bounds are longs here. payChannel is an int
 * rather than the string used by the other recharge params, so JSON that carries a channel name
 * reads as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线下充值记录查询参数。
 */
public class Api_PAYCORE_UnderLineRechargeRecordsParam {
    /**
     * 交易开始时间。
     */
    public long gmtTradeStart;
    /**
     * 交易结束时间。
     */
    public long gmtTradeEnd;
    /**
     * 市名。
     */
    public String city;
    /**
     * 门店CODE。
     */
    public String placeOrgCode;
    /**
     * 下单门店ID。
     */
    public long placeOrgId;
    /**
     * 支付订单号。
     */
    public long payOrderId;
    /**
     * 充值人手机号。
     */
    public String phone;
    /**
     * 推荐人手机号。
     */
    public String recommendPhone;
    /**
     * 支付渠道。
     */
    public int payChannel;
    /**
     * 支付状态。
     */
    public int payStatus;
    /**
     * 页码。
     */
    public int pageNo;
    /**
     * 每页数量。
     */
    public int pageSize;
    
    public static Api_PAYCORE_UnderLineRechargeRecordsParam deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_UnderLineRechargeRecordsParam deserialize(JSONObject obj) throws JSONException {
        // Null or an object with no keys returns null, so an empty filter object gives null rather
        // than an instance.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_UnderLineRechargeRecordsParam inst =
                new Api_PAYCORE_UnderLineRechargeRecordsParam();
        // Time bounds arrive as numbers; a missing bound reads as 0, and nothing checks that start
        // comes before end.
        inst.gmtTradeStart = obj.optLong("gmtTradeStart");
        inst.gmtTradeEnd = obj.optLong("gmtTradeEnd");
        if (!obj.isNull("city")) {
            inst.city = obj.optString("city", null);
        }
        if (!obj.isNull("placeOrgCode")) {
            inst.placeOrgCode = obj.optString("placeOrgCode", null);
        }
        // placeOrgId is a long here and is read with optLong, so a missing id gives 0.
        inst.placeOrgId = obj.optLong("placeOrgId");
        inst.payOrderId = obj.optLong("payOrderId");
        if (!obj.isNull("phone")) {
            inst.phone = obj.optString("phone", null);
        }
        if (!obj.isNull("recommendPhone")) {
            inst.recommendPhone = obj.optString("recommendPhone", null);
        }
        // payChannel and payStatus are ints, so {"payChannel":"x"} leaves payChannel at 0, because
        // optInt falls back to 0 for text that is not a number.
        inst.payChannel = obj.optInt("payChannel");
        inst.payStatus = obj.optInt("payStatus");
        inst.pageNo = obj.optInt("pageNo");
        inst.pageSize = obj.optInt("pageSize");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("gmtTradeStart", this.gmtTradeStart);
        jObj.put("gmtTradeEnd", this.gmtTradeEnd);
        if (this.city != null) {
            jObj.put("city", this.city);
        }
        if (this.placeOrgCode != null) {
            jObj.put("placeOrgCode", this.placeOrgCode);
        }
        // Numeric filters and paging are always written, 0 included, while city, placeOrgCode,
        // phone and recommendPhone appear only when set.
        jObj.put("placeOrgId", this.placeOrgId);
        jObj.put("payOrderId", this.payOrderId);
        if (this.phone != null) {
            jObj.put("phone", this.phone);
        }
        if (this.recommendPhone != null) {
            jObj.put("recommendPhone", this.recommendPhone);
        }
        jObj.put("payChannel", this.payChannel);
        jObj.put("payStatus", this.payStatus);
        jObj.put("pageNo", this.pageNo);
        jObj.put("pageSize", this.pageSize);
        return jObj;
    }
}
