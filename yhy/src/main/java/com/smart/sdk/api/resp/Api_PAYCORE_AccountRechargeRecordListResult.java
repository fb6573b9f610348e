/*
 * Wraps a paged recharge record response: success flag, error message and code, the record list
 * and paging counters. deserialize(String) handles null or empty text, then delegates to
 * deserialize(JSONObject), which reads the scalars, builds the list via
 * Api_PAYCORE_AccountRechargeRecord.deserialize and then reads the counters; serialize writes them
 * in the same order, delegating each record to its own serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 账户充值记录返回信息
*/
public class Api_PAYCORE_AccountRechargeRecordListResult {
    //是否成功
    public boolean success;
    //异常信息
    public String errorMsg;
    //异常码
    public int errorCode;
    //账户充值记录列表
    public List<Api_PAYCORE_AccountRechargeRecord> accountRechargeRecordList;
    //当前页
    public int pageNo;
    //每页展示条数
    public int pageSize;
    //总条数
    public int total;

    public static Api_PAYCORE_AccountRechargeRecordListResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountRechargeRecordListResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            // Null, JSON-null or {} gives null, so callers must check for null before reading
            // success.
            return null;
        }
        Api_PAYCORE_AccountRechargeRecordListResult obj = new Api_PAYCORE_AccountRechargeRecordListResult();
        obj.success=json.optBoolean("success");
        obj.errorMsg=json.isNull("errorMsg")?null:json.optString("errorMsg", null);
        obj.errorCode=json.optInt("errorCode");
        // A missing or non-array key leaves the list null, while [] gives an empty list.
        JSONArray ACCOUNT_RECHARGE_RECORD_LIST_ARRAY=json.optJSONArray("accountRechargeRecordList");
        if (ACCOUNT_RECHARGE_RECORD_LIST_ARRAY!=null) {
            int length = ACCOUNT_RECHARGE_RECORD_LIST_ARRAY.length();
            obj.accountRechargeRecordList=new ArrayList<Api_PAYCORE_AccountRechargeRecord>(length);
            for (int i = 0; i < length; i++) {
                JSONObject ACCOUNT_RECHARGE_RECORD_LIST=ACCOUNT_RECHARGE_RECORD_LIST_ARRAY.optJSONObject(i);
                // Only non-empty object elements are delegated; for [{...},{},7] the list ends
                // with one record.
                if (ACCOUNT_RECHARGE_RECORD_LIST==null || ACCOUNT_RECHARGE_RECORD_LIST==JSONObject.NULL || ACCOUNT_RECHARGE_RECORD_LIST.length()<=0) {
                    continue;
                }
                obj.accountRechargeRecordList.add(Api_PAYCORE_AccountRechargeRecord.deserialize(ACCOUNT_RECHARGE_RECORD_LIST));
            }
        }
        // Paging counters read as 0 when absent; total is taken as sent and is not checked against
        // the list size.
        obj.pageNo=json.optInt("pageNo");
        obj.pageSize=json.optInt("pageSize");
        obj.total=json.optInt("total");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", success);
        if (errorMsg != null) {
            json.put("errorMsg", errorMsg);
        }
        json.put("errorCode", errorCode);
        if (accountRechargeRecordList != null) {
            JSONArray ACCOUNT_RECHARGE_RECORD_LIST_ARRAY=new JSONArray();
            for (Api_PAYCORE_AccountRechargeRecord item : accountRechargeRecordList) {
                // Null records are skipped, so the written array may be shorter than the list
                // while total keeps its own value.
                if (item == null) {
                    continue;
                }
                ACCOUNT_RECHARGE_RECORD_LIST_ARRAY.put(item.serialize());
            }
            json.put("accountRechargeRecordList", ACCOUNT_RECHARGE_RECORD_LIST_ARRAY);
        }
        json.put("pageNo", pageNo);
        json.put("pageSize", pageSize);
        json.put("total", total);
        return json;
    }
}
