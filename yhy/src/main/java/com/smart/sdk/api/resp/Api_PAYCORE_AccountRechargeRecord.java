/*
 * Holds one account recharge record (amounts, channel, status, account type, customer and operator
 * details) and converts it to and from org.json. deserialize(String) rejects null or empty text
 * and forwards parsed objects to deserialize(JSONObject), which reads each key with opt getters;
 * serialize always writes the numbers and writes each of the seven strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 账户充值记录
*/
public class Api_PAYCORE_AccountRechargeRecord {
    //充值时间
    public long rechargeTime;
    //本次充值金额
    public long rechargeAmount;
    //预充值金额
    public long rechargePreAmount;
    //本次充值退回预付金额
    public long rechargeBackAmount;
    //支付渠道
    public int payChannel;
    //支付渠道名字
    public String payChannelNm;
    //充值状态(充值成功，充值失败)
    public int rechargeStatus;
    //充值账户类型ID
    public int accountType;
    //充值账户类型名字
    public String accountTypeNm;
    //客户名字
    public String customerNm;
    //客户手机号
    public String customerPhone;
    //推荐注册手机号
    public String recommendPhone;
    //操作人姓名
    public String operateNm;
    //备注
    public String remark;
    //支付订单id
    public long payOrderId;

    public static Api_PAYCORE_AccountRechargeRecord deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountRechargeRecord deserialize(JSONObject json) throws JSONException {
        // Null, JSON-null or {} input returns null, so an empty record is never turned into a
        // zero-filled object.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_PAYCORE_AccountRechargeRecord obj = new Api_PAYCORE_AccountRechargeRecord();
        obj.rechargeTime=json.optLong("rechargeTime");
        // The three amount fields are read independently; no total or difference between them is
        // computed here.
        obj.rechargeAmount=json.optLong("rechargeAmount");
        obj.rechargePreAmount=json.optLong("rechargePreAmount");
        obj.rechargeBackAmount=json.optLong("rechargeBackAmount");
        obj.payChannel=json.optInt("payChannel");
        obj.payChannelNm=json.isNull("payChannelNm")?null:json.optString("payChannelNm", null);
        // rechargeStatus comes back 0 when absent, as do payChannel and accountType.
        obj.rechargeStatus=json.optInt("rechargeStatus");
        obj.accountType=json.optInt("accountType");
        obj.accountTypeNm=json.isNull("accountTypeNm")?null:json.optString("accountTypeNm", null);
        obj.customerNm=json.isNull("customerNm")?null:json.optString("customerNm", null);
        // Phone numbers stay strings; a numeric JSON value is taken in its string form, while a
        // missing or JSON-null key leaves the field null.
        obj.customerPhone=json.isNull("customerPhone")?null:json.optString("customerPhone", null);
        obj.recommendPhone=json.isNull("recommendPhone")?null:json.optString("recommendPhone", null);
        obj.operateNm=json.isNull("operateNm")?null:json.optString("operateNm", null);
        obj.remark=json.isNull("remark")?null:json.optString("remark", null);
        obj.payOrderId=json.optLong("payOrderId");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("rechargeTime", rechargeTime);
        json.put("rechargeAmount", rechargeAmount);
        json.put("rechargePreAmount", rechargePreAmount);
        json.put("rechargeBackAmount", rechargeBackAmount);
        json.put("payChannel", payChannel);
        // Null strings are left out rather than written as JSON null, so deserialize reads them
        // back as null either way.
        if (payChannelNm != null) {
            json.put("payChannelNm", payChannelNm);
        }
        json.put("rechargeStatus", rechargeStatus);
        json.put("accountType", accountType);
        if (accountTypeNm != null) {
            json.put("accountTypeNm", accountTypeNm);
        }
        if (customerNm != null) {
            json.put("customerNm", customerNm);
        }
        if (customerPhone != null) {
            json.put("customerPhone", customerPhone);
        }
        if (recommendPhone != null) {
            json.put("recommendPhone", recommendPhone);
        }
        if (operateNm != null) {
            json.put("operateNm", operateNm);
        }
        if (remark != null) {
            json.put("remark", remark);
        }
        // payOrderId is always written, even as 0 when it was absent in the source JSON.
        json.put("payOrderId", payOrderId);
        return json;
    }
}
