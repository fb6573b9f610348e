/*
 * Holds one payment bill entry and converts it to and from an org.json object: account and order
 * ids, trade date, place details, trade and balance amounts, pay channel, status, and member,
 * recommender and operator details. deserialize(String) parses and delegates to
 * deserialize(JSONObject), which fills a new instance in the same key order that serialize writes.
 * Each string is read as null when its key is missing or JSON null and is left out of the output
 * when null. Each number is read as 0 when absent and is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PayAccountBill {

    /** 账户id */
    public long accountId;

    /** 账户类型 */
    public int accountType;

    /**
     * A long read with optLong, so a missing key gives 0.
     */
    public long payOrderId;

    /** 交易日期 */
    public long tradeDate;

    /** 城市 */
    public String city;

    /** 城市编号 */
    public String cityCode;

    /** 地点机构ID */
    public long placeOrgId;

    /** 地点机构名称 */
    public String placeOrgName;

    /** 交易金额 */
    public long tradeAmount;

    /** 账户金额 */
    public long balanceAmount;

    /** 支付渠道说明 */
    public String payChannelDesc;

    /** 支付渠道 */
    public int payChannelValue;

    /** 账单状态 */
    public int status;

    /** 会员ID */
    public String memberId;

    /** 会员名称 */
    public String memberName;

    /** 会员手机号 */
    public String memberPhone;

    /** 备注 */
    public String remark;

    /** 推荐人ID */
    public long recommendUserId;

    /** 推荐人手机号 */
    public String recommendPhone;

    /** 推荐人名称 */
    public String recommendName;

    /** 操作人ID */
    public long operationId;

    /** 操作人手机号 */
    public String operationPhone;

    /** 操作人名称 */
    public String operationName;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_PAYCORE_PayAccountBill deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_PayAccountBill deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys gives null, which makes the list classes skip such entries.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_PayAccountBill model = new Api_PAYCORE_PayAccountBill();
        model.accountId = jsonObject.optLong("accountId");
        model.accountType = jsonObject.optInt("accountType");
        model.payOrderId = jsonObject.optLong("payOrderId");
        // tradeDate is kept as a raw long; this class does no date conversion.
        model.tradeDate = jsonObject.optLong("tradeDate");
        if(!jsonObject.isNull("city")){
            model.city = jsonObject.optString("city", null);
        }
        if(!jsonObject.isNull("cityCode")){
            model.cityCode = jsonObject.optString("cityCode", null);
        }
        model.placeOrgId = jsonObject.optLong("placeOrgId");
        if(!jsonObject.isNull("placeOrgName")){
            model.placeOrgName = jsonObject.optString("placeOrgName", null);
        }
        // Amounts are longs read with optLong and are copied without any scaling or rounding here.
        model.tradeAmount = jsonObject.optLong("tradeAmount");
        model.balanceAmount = jsonObject.optLong("balanceAmount");
        if(!jsonObject.isNull("payChannelDesc")){
            model.payChannelDesc = jsonObject.optString("payChannelDesc", null);
        }
        // The channel is kept both as a numeric value and as a separate description string, and
        // the two are read independently.
        model.payChannelValue = jsonObject.optInt("payChannelValue");
        model.status = jsonObject.optInt("status");
        // memberId is a string, unlike recommendUserId and operationId, which are longs.
        if(!jsonObject.isNull("memberId")){
            model.memberId = jsonObject.optString("memberId", null);
        }
        if(!jsonObject.isNull("memberName")){
            model.memberName = jsonObject.optString("memberName", null);
        }
        if(!jsonObject.isNull("memberPhone")){
            model.memberPhone = jsonObject.optString("memberPhone", null);
        }
        if(!jsonObject.isNull("remark")){
            model.remark = jsonObject.optString("remark", null);
        }
        // A missing recommender id reads as 0, the same as an id sent as 0.
        model.recommendUserId = jsonObject.optLong("recommendUserId");
        if(!jsonObject.isNull("recommendPhone")){
            model.recommendPhone = jsonObject.optString("recommendPhone", null);
        }
        if(!jsonObject.isNull("recommendName")){
            model.recommendName = jsonObject.optString("recommendName", null);
        }
        model.operationId = jsonObject.optLong("operationId");
        if(!jsonObject.isNull("operationPhone")){
            model.operationPhone = jsonObject.optString("operationPhone", null);
        }
        if(!jsonObject.isNull("operationName")){
            model.operationName = jsonObject.optString("operationName", null);
        }
        return model;

    }

    /**
     * Builds a new object on each call; numeric keys are always present, so a bill read with
     * missing numbers is written back with zeros.
     */
    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", this.accountId);
        jsonObject.put("accountType", this.accountType);
        jsonObject.put("payOrderId", this.payOrderId);
        jsonObject.put("tradeDate", this.tradeDate);
        // Null strings are skipped so the reader sees them as missing and restores null on the
        // next read.
        if(this.city != null) {
            jsonObject.put("city", this.city);
        }
        if(this.cityCode != null) {
            jsonObject.put("cityCode", this.cityCode);
        }
        jsonObject.put("placeOrgId", this.placeOrgId);
        if(this.placeOrgName != null) {
            jsonObject.put("placeOrgName", this.placeOrgName);
        }
        jsonObject.put("tradeAmount", this.tradeAmount);
        jsonObject.put("balanceAmount", this.balanceAmount);
        if(this.payChannelDesc != null) {
            jsonObject.put("payChannelDesc", this.payChannelDesc);
        }
        jsonObject.put("payChannelValue", this.payChannelValue);
        jsonObject.put("status", this.status);
        if(this.memberId != null) {
            jsonObject.put("memberId", this.memberId);
        }
        if(this.memberName != null) {
            jsonObject.put("memberName", this.memberName);
        }
        if(this.memberPhone != null) {
            jsonObject.put("memberPhone", this.memberPhone);
        }
        if(this.remark != null) {
            jsonObject.put("remark", this.remark);
        }
        jsonObject.put("recommendUserId", this.recommendUserId);
        if(this.recommendPhone != null) {
            jsonObject.put("recommendPhone", this.recommendPhone);
        }
        if(this.recommendName != null) {
            jsonObject.put("recommendName", this.recommendName);
        }
        jsonObject.put("operationId", this.operationId);
        if(this.operationPhone != null) {
            jsonObject.put("operationPhone", this.operationPhone);
        }
        if(this.operationName != null) {
            jsonObject.put("operationName", this.operationName);
        }
        return jsonObject;

    }
}
