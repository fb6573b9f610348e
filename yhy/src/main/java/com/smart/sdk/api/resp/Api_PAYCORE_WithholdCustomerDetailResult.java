/*
 * Unpacks a detail response that pairs one customer record with its list of audit entries, beside
 * the success, errorMsg and errorCode envelope. Each nested part is handed to the deserialize and
 * serialize methods of Api_PAYCORE_WithholdCustomerInfo and Api_PAYCORE_WithholdCustomerAuditInfo.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerDetailResult
{
    public boolean success;
    /** null:操作成功，否则为错误信息 */
    public String errorMsg;
    /** 错误号 */
    public int errorCode;
    public Api_PAYCORE_WithholdCustomerInfo withholdCustomerInfo;
    public List<Api_PAYCORE_WithholdCustomerAuditInfo> withholdCustomerAuditInfoList;

    static public Api_PAYCORE_WithholdCustomerDetailResult deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerDetailResult deserialize(JSONObject jsonObj) throws JSONException
    {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerDetailResult res = new Api_PAYCORE_WithholdCustomerDetailResult();
        res.success = jsonObj.optBoolean("success");
        if (!jsonObj.isNull("errorMsg")) res.errorMsg = jsonObj.optString("errorMsg", null);
        res.errorCode = jsonObj.optInt("errorCode");
        // optJSONObject gives null when the key is missing or holds a non-object, and the nested
        // deserialize maps an empty object to null, so all three cases leave this field null.
        res.withholdCustomerInfo = Api_PAYCORE_WithholdCustomerInfo.deserialize(jsonObj.optJSONObject("withholdCustomerInfo"));
        JSONArray arr1 = jsonObj.optJSONArray("withholdCustomerAuditInfoList");
        // Without the array key the list stays null; an empty array gives an empty list, which
        // serialize later writes back as [].
        if (arr1 != null) {
            res.withholdCustomerAuditInfoList = new ArrayList<Api_PAYCORE_WithholdCustomerAuditInfo>(arr1.length());
            for (int k = 0; k < arr1.length(); ++k) {
                JSONObject obj = arr1.optJSONObject(k);
                // Entries that are not objects, or are empty, are dropped, so the list can be
                // shorter than the array: [{"auditState":1},{},null] gives one element.
                if (obj != null && obj != JSONObject.NULL && obj.length() > 0)
                    res.withholdCustomerAuditInfoList.add(Api_PAYCORE_WithholdCustomerAuditInfo.deserialize(obj));
            }
        }
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("success", this.success);
        if (this.errorMsg != null) json.put("errorMsg", this.errorMsg);
        json.put("errorCode", this.errorCode);
        if (this.withholdCustomerInfo != null)json.put("withholdCustomerInfo", this.withholdCustomerInfo.serialize());
        if (this.withholdCustomerAuditInfoList != null) {
            JSONArray arr = new JSONArray();
            for (Api_PAYCORE_WithholdCustomerAuditInfo obj : this.withholdCustomerAuditInfoList) {
                // Null elements are skipped, so the written array may be shorter than the list.
                if (obj != null) arr.put(obj.serialize());
            }
            json.put("withholdCustomerAuditInfoList", arr);
        }
        return json;
    }
}
