/*
 * Wraps an account list response with a success flag, error message and code, converting it to and
 * from org.json. deserialize(JSONObject) fills the scalars and builds accountList by passing each
 * usable array element to Api_PAYCORE_Account.deserialize; serialize reverses this through each
 * account's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 支付账户列表返回信息
*/
public class Api_PAYCORE_AccountListResult {
    //是否成功
    public boolean success;
    //异常信息
    public String errorMsg;
    //异常码
    public int errorCode;
    //账户列表
    public List<Api_PAYCORE_Account> accountList;

    public static Api_PAYCORE_AccountListResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountListResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            // Null, JSON-null or {} input returns null.
            return null;
        }
        Api_PAYCORE_AccountListResult obj = new Api_PAYCORE_AccountListResult();
        obj.success=json.optBoolean("success");
        obj.errorMsg=json.isNull("errorMsg")?null:json.optString("errorMsg", null);
        obj.errorCode=json.optInt("errorCode");
        // If accountList is missing or not an array the field stays null; if it is [] the field
        // becomes an empty list.
        JSONArray ACCOUNT_LIST_ARRAY=json.optJSONArray("accountList");
        if (ACCOUNT_LIST_ARRAY!=null) {
            int length = ACCOUNT_LIST_ARRAY.length();
            obj.accountList=new ArrayList<Api_PAYCORE_Account>(length);
            for (int i = 0; i < length; i++) {
                JSONObject ACCOUNT_LIST=ACCOUNT_LIST_ARRAY.optJSONObject(i);
                // Null, non-object and empty elements are skipped, so the list can end up smaller
                // than the array length used as its capacity.
                if (ACCOUNT_LIST==null || ACCOUNT_LIST==JSONObject.NULL || ACCOUNT_LIST.length()<=0) {
                    continue;
                }
                obj.accountList.add(Api_PAYCORE_Account.deserialize(ACCOUNT_LIST));
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", success);
        if (errorMsg != null) {
            json.put("errorMsg", errorMsg);
        }
        json.put("errorCode", errorCode);
        if (accountList != null) {
            JSONArray ACCOUNT_LIST_ARRAY=new JSONArray();
            for (Api_PAYCORE_Account item : accountList) {
                // Null accounts in the list are skipped so that serialize is never called on null.
                if (item == null) {
                    continue;
                }
                ACCOUNT_LIST_ARRAY.put(item.serialize());
            }
            json.put("accountList", ACCOUNT_LIST_ARRAY);
        }
        return json;
    }
}
