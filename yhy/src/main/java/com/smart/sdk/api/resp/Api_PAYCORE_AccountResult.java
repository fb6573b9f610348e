/*
 * Holds an account response and converts it to and from org.json objects: success flag, error text
 * and code, account and user ids, amounts, a list of bill entries, a nested transfer-audit object,
 * paging counters and a member account name. deserialize(String) parses the text and hands the
 * object to deserialize(JSONObject), which fills a new instance key by key. serialize walks the
 * same fields in the same order to build a new JSONObject. Bills and the audit object are
 * converted by their own deserialize and serialize methods. Null strings, a null list and a null
 * audit object are left out of the output, while every number and the boolean are always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_AccountResult {

    /** 是否成功 */
    public boolean success;

    /** 异常信息 */
    public String errorMsg;

    /** 错误码 */
    public int errorCode;

    /** 账户 id */
    public long accountId;

    /** 账户类型 */
    public int accountType;

    /** 用户 id */
    public long userId;

    /** 账户总金额 */
    public long totalAmount;

    /** 账户可用金额 */
    public long usableAmount;

    /** 账单列表 */
    public List<Api_PAYCORE_AccountBill> accountBillList;

    /** 会员别称 */
    public String nickname;

    /** 转出审核 */
    public Api_PAYCORE_PublicTransferAudit publicTransferAudit;

    /**
     * Paging values read as 0 when the key is missing, so an absent value cannot be told apart
     * from one sent as 0.
     */
    public int pageNo;

    public int pageSize;

    public int total;

    /** 会员账号 */
    public String accountNm;

    /**
     * Null or empty text returns null without parsing; text that is not a JSON object makes the
     * JSONObject constructor throw JSONException.
     */
    public static Api_PAYCORE_AccountResult deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_AccountResult deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys yields null rather than an instance full of defaults, so callers
        // must check for null.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_AccountResult model = new Api_PAYCORE_AccountResult();
        model.success = jsonObject.optBoolean("success");
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves errorMsg null instead of storing the text "null".
        if(!jsonObject.isNull("errorMsg")){
            model.errorMsg = jsonObject.optString("errorMsg", null);
        }
        model.errorCode = jsonObject.optInt("errorCode");
        model.accountId = jsonObject.optLong("accountId");
        model.accountType = jsonObject.optInt("accountType");
        model.userId = jsonObject.optLong("userId");
        model.totalAmount = jsonObject.optLong("totalAmount");
        model.usableAmount = jsonObject.optLong("usableAmount");

        // optJSONArray returns null when the key is missing or holds something other than an
        // array, which leaves the list null; an empty array gives an empty list.
        JSONArray jsonArrayAccountBillList = jsonObject.optJSONArray("accountBillList");
        if(jsonArrayAccountBillList != null) {
            int size = jsonArrayAccountBillList.length();
            model.accountBillList = new ArrayList<Api_PAYCORE_AccountBill>(size);
            for(int i = 0; i < size; i++) {
                JSONObject item = jsonArrayAccountBillList.optJSONObject(i);
                // Elements that are not objects or are empty objects are skipped, so the list can
                // be shorter than the array: an array of three whose middle entry is a number
                // yields two bills.
                if(item != null && item != JSONObject.NULL && item.length() > 0) {
                    Api_PAYCORE_AccountBill elem = Api_PAYCORE_AccountBill.deserialize(item);
                    model.accountBillList.add(elem);
                }
            }
        }

        if(!jsonObject.isNull("nickname")){
            model.nickname = jsonObject.optString("nickname", null);
        }
        // optJSONObject passes null to the nested deserialize when the key is missing or its value
        // is not an object.
        model.publicTransferAudit = Api_PAYCORE_PublicTransferAudit.deserialize(jsonObject.optJSONObject("publicTransferAudit"));
        model.pageNo = jsonObject.optInt("pageNo");
        model.pageSize = jsonObject.optInt("pageSize");
        model.total = jsonObject.optInt("total");
        if(!jsonObject.isNull("accountNm")){
            model.accountNm = jsonObject.optString("accountNm", null);
        }
        return model;

    }

    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", this.success);
        if(this.errorMsg != null){
            jsonObject.put("errorMsg", this.errorMsg);
        }
        jsonObject.put("errorCode", this.errorCode);
        jsonObject.put("accountId", this.accountId);
        jsonObject.put("accountType", this.accountType);
        jsonObject.put("userId", this.userId);
        jsonObject.put("totalAmount", this.totalAmount);
        jsonObject.put("usableAmount", this.usableAmount);
        if(this.accountBillList != null) {
            JSONArray itemsAccountBillList = new JSONArray();
            for (Api_PAYCORE_AccountBill item : this.accountBillList) {
                // Null entries in the list are dropped, so the written array can be shorter than
                // the list.
                if(item != null) {
                    JSONObject itemObject = item.serialize();
                    itemsAccountBillList.put(itemObject);
                }
            }
            // An empty list still writes an empty array, while a null list writes no key at all,
            // and the reader restores each case as it was.
            jsonObject.put("accountBillList", itemsAccountBillList);
        }
        if(this.nickname != null) {
            jsonObject.put("nickname", this.nickname);
        }
        if(this.publicTransferAudit != null) {
            jsonObject.put("publicTransferAudit", this.publicTransferAudit.serialize());
        }
        jsonObject.put("pageNo", this.pageNo);
        jsonObject.put("pageSize", this.pageSize);
        jsonObject.put("total", this.total);
        if(this.accountNm != null) {
            jsonObject.put("accountNm", this.accountNm);
        }
        return jsonObject;

    }
}
