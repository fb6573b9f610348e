/*
 * Holds one account bill entry, the order, channel, trade and balance data of a single
 * transaction, and maps it to and from org.json. deserialize(String) handles null or empty text
 * and forwards parsed objects to deserialize(JSONObject); serialize emits the same keys, skipping
 * only the two description strings when they are null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 支付账单信息
*/
public class Api_PAYCORE_AccountBill {
    //账户id
    public long accountId;
    //账户类型
    public int accountType;
    //支付订单id
    public long payOrderId;
    //业务订单id
    public long bizOrderId;
    //结算单id
    public long settlementOrderId;
    //支付渠道
    public int payChannel;
    //支付渠道名字
    public String payChannelNm;
    //交易方式类型
    public int tradeType;
    //交易描述tradeType有效
    public String tradeTypeDesc;
    //交易金额
    public long tradeAmount;
    //交易时间
    public long tradeDate;
    //当前余额
    public long balanceAmount;
    //收支类型：枚举PayExpendIncomeEnum
    /*
        1支出 2收入
     */
    public int inExpendType;
    //交易类型标记
    public int tradeAmountChangeFlag;

    public static Api_PAYCORE_AccountBill deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountBill deserialize(JSONObject json) throws JSONException {
        // Null, JSON-null or {} input returns null, so an empty bill never reaches callers as a
        // zero-filled object.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_PAYCORE_AccountBill obj = new Api_PAYCORE_AccountBill();
        obj.accountId=json.optLong("accountId");
        obj.accountType=json.optInt("accountType");
        // The three order ids come back as 0 when absent, which cannot be told apart from an id of
        // 0.
        obj.payOrderId=json.optLong("payOrderId");
        obj.bizOrderId=json.optLong("bizOrderId");
        obj.settlementOrderId=json.optLong("settlementOrderId");
        obj.payChannel=json.optInt("payChannel");
        obj.payChannelNm=json.isNull("payChannelNm")?null:json.optString("payChannelNm", null);
        obj.tradeType=json.optInt("tradeType");
        // tradeTypeDesc is null when missing or JSON null, so serialize will then leave the key
        // out.
        obj.tradeTypeDesc=json.isNull("tradeTypeDesc")?null:json.optString("tradeTypeDesc", null);
        obj.tradeAmount=json.optLong("tradeAmount");
        obj.tradeDate=json.optLong("tradeDate");
        obj.balanceAmount=json.optLong("balanceAmount");
        // optInt yields 0 for a missing inExpendType, which matches neither of the values listed
        // for it above.
        obj.inExpendType=json.optInt("inExpendType");
        obj.tradeAmountChangeFlag=json.optInt("tradeAmountChangeFlag");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("accountId", accountId);
        json.put("accountType", accountType);
        json.put("payOrderId", payOrderId);
        json.put("bizOrderId", bizOrderId);
        json.put("settlementOrderId", settlementOrderId);
        json.put("payChannel", payChannel);
        if (payChannelNm != null) {
            json.put("payChannelNm", payChannelNm);
        }
        json.put("tradeType", tradeType);
        if (tradeTypeDesc != null) {
            json.put("tradeTypeDesc", tradeTypeDesc);
        }
        // Amounts and the trade date are written as raw longs with no conversion, the same values
        // deserialize read.
        json.put("tradeAmount", tradeAmount);
        json.put("tradeDate", tradeDate);
        json.put("balanceAmount", balanceAmount);
        json.put("inExpendType", inExpendType);
        json.put("tradeAmountChangeFlag", tradeAmountChangeFlag);
        return json;
    }
}
