/*
 * Holds a response listing customer types together with the outcome flag, error text and code, and
 * converts it to and from org.json objects. deserialize(String) parses and delegates to
 * deserialize(JSONObject), which reads the scalars and then builds the list by calling
 * Api_PAYCORE_CustomerTypeInfo.deserialize for each array element. serialize mirrors this with
 * each element's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_CustomerTypeListResult {

    /** 是否成功 */
    public boolean success;

    /** 异常信息 */
    public String errorMsg;

    /** 错误码 */
    public int errorCode;

    /** 用户类型列表 */
    public List<Api_PAYCORE_CustomerTypeInfo> customerTypeInfoList;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_PAYCORE_CustomerTypeListResult deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_CustomerTypeListResult deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys gives null.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_CustomerTypeListResult model = new Api_PAYCORE_CustomerTypeListResult();
        model.success = jsonObject.optBoolean("success");
        if(!jsonObject.isNull("errorMsg")){
            model.errorMsg = jsonObject.optString("errorMsg", null);
        }
        model.errorCode = jsonObject.optInt("errorCode");

        // A missing key or a value that is not an array leaves the list null rather than empty.
        JSONArray jsonArrayCustomerTypeInfoList = jsonObject.optJSONArray("customerTypeInfoList");
        if(jsonArrayCustomerTypeInfoList != null) {
            int size = jsonArrayCustomerTypeInfoList.length();
            model.customerTypeInfoList = new ArrayList<Api_PAYCORE_CustomerTypeInfo>(size);
            for(int i = 0; i < size; i++) {
                JSONObject item = jsonArrayCustomerTypeInfoList.optJSONObject(i);
                // Skips entries that are not objects or are empty, so ["x", {"customerType":1}]
                // yields a one-element list.
                if(item != null && item != JSONObject.NULL && item.length() > 0) {
                    // For a non-empty object this deserialize always returns an instance, so the
                    // list never gets null entries from this loop.
                    Api_PAYCORE_CustomerTypeInfo elem = Api_PAYCORE_CustomerTypeInfo.deserialize(item);
                    model.customerTypeInfoList.add(elem);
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
        if(this.customerTypeInfoList != null) {
            JSONArray itemsCustomerTypeInfoList = new JSONArray();
            for (Api_PAYCORE_CustomerTypeInfo item : this.customerTypeInfoList) {
                // Null list entries are left out of the written array.
                if(item != null) {
                    JSONObject itemObject = item.serialize();
                    itemsCustomerTypeInfoList.put(itemObject);
                }
            }
            // A non-null but empty list still writes an empty array, keeping it distinct from a
            // missing list.
            jsonObject.put("customerTypeInfoList", itemsCustomerTypeInfoList);
        }
        return jsonObject;

    }
}
