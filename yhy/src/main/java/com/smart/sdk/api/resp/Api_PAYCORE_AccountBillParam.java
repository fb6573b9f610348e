/*
 * Carries the query for an account's bills: account id and type, a bill-period flag, optional
 * trade-type and income/expense filters, and paging. deserialize(String) rejects null or empty
 * text and forwards to deserialize(JSONObject); serialize writes the scalars first and each filter
 * array only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 支付-账户账单查询
*/
public class Api_PAYCORE_AccountBillParam {
    //账户id
    public long accountId;
    //账户类型
    public int accountType;
    //是否查询账期的
    public boolean isbill;
    //查询交易类型列表
    /*
        1交易业务资金50结算业务资金51提现退票（撤销资金）
     */
    public int[] transTypeList;
    //查询收支类型:1支出2收入
    public int[] inExpendTypeList;
    //第几页
    public int pageNo;
    //每页display条
    public int pageSize;

    public static Api_PAYCORE_AccountBillParam deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountBillParam deserialize(JSONObject json) throws JSONException {
        // Returns null for null, JSON-null or {} input, so no default query object is produced.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_PAYCORE_AccountBillParam obj = new Api_PAYCORE_AccountBillParam();
        obj.accountId=json.optLong("accountId");
        obj.accountType=json.optInt("accountType");
        // optBoolean gives false when isbill is absent or cannot be read as a boolean.
        obj.isbill=json.optBoolean("isbill");
        obj.pageNo=json.optInt("pageNo");
        obj.pageSize=json.optInt("pageSize");
        // A missing or non-array transTypeList leaves the field null, which serialize then omits;
        // an empty array gives a zero-length int[].
        JSONArray TRANS_TYPE_LIST_ARRAY=json.optJSONArray("transTypeList");
        if (TRANS_TYPE_LIST_ARRAY!=null) {
            int length = TRANS_TYPE_LIST_ARRAY.length();
            obj.transTypeList=new int[length];
            for (int i = 0; i < length; i++) {
                // Non-numeric entries become 0 rather than being skipped, so [1,"a",50] reads as
                // {1,0,50}.
                obj.transTypeList[i]=TRANS_TYPE_LIST_ARRAY.optInt(i);
            }
        }
        JSONArray IN_EXPEND_TYPE_LIST_ARRAY=json.optJSONArray("inExpendTypeList");
        if (IN_EXPEND_TYPE_LIST_ARRAY!=null) {
            int length = IN_EXPEND_TYPE_LIST_ARRAY.length();
            obj.inExpendTypeList=new int[length];
            for (int i = 0; i < length; i++) {
                obj.inExpendTypeList[i]=IN_EXPEND_TYPE_LIST_ARRAY.optInt(i);
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("accountId", accountId);
        json.put("accountType", accountType);
        json.put("isbill", isbill);
        json.put("pageNo", pageNo);
        json.put("pageSize", pageSize);
        // Null filters are left out entirely, while an empty array is written as [], so the two
        // cases stay distinguishable across a round trip.
        if (transTypeList != null) {
            JSONArray TRANS_TYPE_LIST_ARRAY=new JSONArray();
            for (int item : transTypeList) {
                TRANS_TYPE_LIST_ARRAY.put(item);
            }
            json.put("transTypeList", TRANS_TYPE_LIST_ARRAY);
        }
        if (inExpendTypeList != null) {
            JSONArray IN_EXPEND_TYPE_LIST_ARRAY=new JSONArray();
            for (int item : inExpendTypeList) {
                IN_EXPEND_TYPE_LIST_ARRAY.put(item);
            }
            json.put("inExpendTypeList", IN_EXPEND_TYPE_LIST_ARRAY);
        }
        return json;
    }
}
