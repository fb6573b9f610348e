/*
 * Holds a response listing payment bills with the outcome flag, error text and code, and a count,
 * and converts it to and from org.json objects. deserialize(String) parses and delegates to
 * deserialize(JSONObject), which reads the scalars and then builds the list by calling
 * Api_PAYCORE_PayAccountBill.deserialize for each array element. serialize writes the same keys
 * and converts each bill with its own serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PayAccountBillListResult {

    /** 是否成功 */
    public boolean success;

    /** 异常信息 */
    public String errorMsg;

    /** 错误码 */
    public int errorCode;

    /**
     * count is read from the count key as sent and is never computed from the list, so the two can
     * differ.
     */
    public int count;

    /** 账单列表 */
    public List<Api_PAYCORE_PayAccountBill> payAccountBillList;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_PAYCORE_PayAccountBillListResult deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_PayAccountBillListResult deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys gives null.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_PayAccountBillListResult model = new Api_PAYCORE_PayAccountBillListResult();
        model.success = jsonObject.optBoolean("success");
        if(!jsonObject.isNull("errorMsg")){
            model.errorMsg = jsonObject.optString("errorMsg", null);
        }
        model.errorCode = jsonObject.optInt("errorCode");
        model.count = jsonObject.optInt("count");

        // A missing key or a value that is not an array leaves the list null rather than empty.
        JSONArray jsonArrayPayAccountBillList = jsonObject.optJSONArray("payAccountBillList");
        if(jsonArrayPayAccountBillList != null) {
            int size = jsonArrayPayAccountBillList.length();
            model.payAccountBillList = new ArrayList<Api_PAYCORE_PayAccountBill>(size);
            for(int i = 0; i < size; i++) {
                JSONObject item = jsonArrayPayAccountBillList.optJSONObject(i);
                // Non-object and empty entries are skipped, so an array of five with one empty
                // object yields four bills.
                if(item != null && item != JSONObject.NULL && item.length() > 0) {
                    // For a non-empty object this call always returns an instance, so no nulls are
                    // added here.
                    Api_PAYCORE_PayAccountBill elem = Api_PAYCORE_PayAccountBill.deserialize(item);
                    model.payAccountBillList.add(elem);
                }
            }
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
        // count is written as stored, without checking it against the list length.
        jsonObject.put("count", this.count);
        if(this.payAccountBillList != null) {
            JSONArray itemsPayAccountBillList = new JSONArray();
            for (Api_PAYCORE_PayAccountBill item : this.payAccountBillList) {
                // Null list entries are dropped from the written array.
                if(item != null) {
                    JSONObject itemObject = item.serialize();
                    itemsPayAccountBillList.put(itemObject);
                }
            }
            // An empty list still writes an empty array; a null list writes no key.
            jsonObject.put("payAccountBillList", itemsPayAccountBillList);
        }
        return jsonObject;

    }
}
