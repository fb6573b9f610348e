/*
 * Holds filters and paging for a recharge-record query and converts them to and from org.json
 * objects. Text goes through deserialize(String) into deserialize(JSONObject), which fills the
 * fields key by key, and serialize() writes them back under the same keys. The trade time bounds
 * are kept as strings, not numbers. Like the phone and channel filters, they are sent only when
 * set, while the int filters and paging values are always sent, 0 included.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值记录查询参数。
 */
public class Api_PAYCORE_RechargeRecordQueryParam {
    /**
     * 账户类型。
     */
    public int accountType;
    /**
     * 开始交易时间。
     */
    public String tradeStartTime;
    /**
     * 结束交易时间。
     */
    public String tradeEndTime;
    /**
     * 支付渠道。
     */
    public String payChannel;
    /**
     * 客户电话。
     */
    public String customerPhone;
    /**
     * 推荐人电话。
     */
    public String recommendPhone;
    /**
     * 交易类型。
     */
    public int tradeType;
    /**
     * 页码。
     */
    public int pageNo;
    /**
     * 每页数量。
     */
    public int pageSize;
    /**
     * 下单门店ID。
     */
    public int placeOrgId;
    
    public static Api_PAYCORE_RechargeRecordQueryParam deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_RechargeRecordQueryParam deserialize(JSONObject obj) throws JSONException {
        // Returns null for a null or empty object, so a caller that sends {} gets null rather than
        // an instance with default filters.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_RechargeRecordQueryParam inst = new Api_PAYCORE_RechargeRecordQueryParam();
        inst.accountType = obj.optInt("accountType");
        // Time bounds are copied as text with no date parsing or range check, so an end before the
        // start passes through unchanged.
        if (!obj.isNull("tradeStartTime")) {
            inst.tradeStartTime = obj.optString("tradeStartTime", null);
        }
        if (!obj.isNull("tradeEndTime")) {
            inst.tradeEndTime = obj.optString("tradeEndTime", null);
        }
        if (!obj.isNull("payChannel")) {
            inst.payChannel = obj.optString("payChannel", null);
        }
        if (!obj.isNull("customerPhone")) {
            inst.customerPhone = obj.optString("customerPhone", null);
        }
        if (!obj.isNull("recommendPhone")) {
            inst.recommendPhone = obj.optString("recommendPhone", null);
        }
        inst.tradeType = obj.optInt("tradeType");
        // Missing pageNo and pageSize both read as 0, and nothing here replaces 0 with a default
        // page.
        inst.pageNo = obj.optInt("pageNo");
        inst.pageSize = obj.optInt("pageSize");
        inst.placeOrgId = obj.optInt("placeOrgId");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("accountType", this.accountType);
        if (this.tradeStartTime != null) {
            jObj.put("tradeStartTime", this.tradeStartTime);
        }
        if (this.tradeEndTime != null) {
            jObj.put("tradeEndTime", this.tradeEndTime);
        }
        if (this.payChannel != null) {
            jObj.put("payChannel", this.payChannel);
        }
        if (this.customerPhone != null) {
            jObj.put("customerPhone", this.customerPhone);
        }
        if (this.recommendPhone != null) {
            jObj.put("recommendPhone", this.recommendPhone);
        }
        jObj.put("tradeType", this.tradeType);
        // Paging values are always written, so an instance left at its defaults sends pageNo 0 and
        // pageSize 0.
        jObj.put("pageNo", this.pageNo);
        jObj.put("pageSize", this.pageSize);
        jObj.put("placeOrgId", this.placeOrgId);
        return jObj;
    }
}
