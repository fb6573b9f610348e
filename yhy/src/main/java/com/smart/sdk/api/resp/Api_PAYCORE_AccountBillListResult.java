/*
 * Wraps a paged bill query response: success flag, error message and code, a list of bills, an
 * optional public transfer audit record and paging counters. deserialize(JSONObject) reads the
 * scalars, builds the bill list through Api_PAYCORE_AccountBill.deserialize and hands the audit
 * object to Api_PAYCORE_PublicTransferAudit.deserialize; serialize mirrors this, calling serialize
 * on each nested value.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 账单详情返回信息
*/
public class Api_PAYCORE_AccountBillListResult {
    //是否成功
    public boolean success;
    //异常信息
    public String errorMsg;
    //异常码
    public int errorCode;
    //账单列表
    public List<Api_PAYCORE_AccountBill> accountBillList;
    //公款转账审核单信息
    public Api_PAYCORE_PublicTransferAudit publicTransferAudit;
    //当前页
    public int pageNo;
    //每页展示条数
    public int pageSize;
    //总条数
    public int total;

    public static Api_PAYCORE_AccountBillListResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountBillListResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            // Null, JSON-null or {} gives null instead of a result with success false.
            return null;
        }
        Api_PAYCORE_AccountBillListResult obj = new Api_PAYCORE_AccountBillListResult();
        obj.success=json.optBoolean("success");
        obj.errorMsg=json.isNull("errorMsg")?null:json.optString("errorMsg", null);
        obj.errorCode=json.optInt("errorCode");
        JSONArray ACCOUNT_BILL_LIST_ARRAY=json.optJSONArray("accountBillList");
        if (ACCOUNT_BILL_LIST_ARRAY!=null) {
            int length = ACCOUNT_BILL_LIST_ARRAY.length();
            obj.accountBillList=new ArrayList<Api_PAYCORE_AccountBill>(length);
            for (int i = 0; i < length; i++) {
                JSONObject ACCOUNT_BILL_LIST=ACCOUNT_BILL_LIST_ARRAY.optJSONObject(i);
                // Elements that are null, not objects or empty are skipped before delegation, so a
                // 10-element array with 2 such entries gives 8 bills.
                if (ACCOUNT_BILL_LIST==null || ACCOUNT_BILL_LIST==JSONObject.NULL || ACCOUNT_BILL_LIST.length()<=0) {
                    continue;
                }
                obj.accountBillList.add(Api_PAYCORE_AccountBill.deserialize(ACCOUNT_BILL_LIST));
            }
        }
        // optJSONObject returns null when the key is missing or not an object, and that null is
        // passed straight on to the nested deserialize.
        obj.publicTransferAudit=Api_PAYCORE_PublicTransferAudit.deserialize(json.optJSONObject("publicTransferAudit"));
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
        if (accountBillList != null) {
            JSONArray ACCOUNT_BILL_LIST_ARRAY=new JSONArray();
            // Null list items are skipped, so the written array can be shorter than the list.
            for (Api_PAYCORE_AccountBill item : accountBillList) {
                if (item == null) {
                    continue;
                }
                ACCOUNT_BILL_LIST_ARRAY.put(item.serialize());
            }
            json.put("accountBillList", ACCOUNT_BILL_LIST_ARRAY);
        }
        // The audit key is omitted when the field is null, unlike the paging counters below, which
        // are always written.
        if (publicTransferAudit != null) {
            json.put("publicTransferAudit", publicTransferAudit.serialize());
        }
        json.put("pageNo", pageNo);
        json.put("pageSize", pageSize);
        json.put("total", total);
        return json;
    }
}
