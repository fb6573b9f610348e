/*
 * Decodes one page of withhold customer records together with the paging numbers and the success,
 * errorMsg and errorCode envelope. Each list element is handled by the deserialize and serialize
 * methods of Api_PAYCORE_WithholdCustomerInfo.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerPageResult
{
    public boolean success;
    /** null:操作成功，否则为错误信息 */
    public String errorMsg;
    /** 错误号 */
    public int errorCode;
    /** 页码 */
    public int pageNo;
    /** 分页的大小 */
    public int pageSize;
    /** 记录的总数 */
    public int totalCount;
    public List<Api_PAYCORE_WithholdCustomerInfo> withholdCustomerInfoList;

    static public Api_PAYCORE_WithholdCustomerPageResult deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerPageResult deserialize(JSONObject jsonObj) throws JSONException
    {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerPageResult res = new Api_PAYCORE_WithholdCustomerPageResult();
        res.success = jsonObj.optBoolean("success");
        if (!jsonObj.isNull("errorMsg")) res.errorMsg = jsonObj.optString("errorMsg", null);
        res.errorCode = jsonObj.optInt("errorCode");
        // pageNo, pageSize and totalCount are taken as sent, or 0 when absent. They are not
        // checked against each other or against the list size.
        res.pageNo = jsonObj.optInt("pageNo");
        res.pageSize = jsonObj.optInt("pageSize");
        res.totalCount = jsonObj.optInt("totalCount");
        JSONArray arr1 = jsonObj.optJSONArray("withholdCustomerInfoList");
        // A missing array leaves the list null, which serialize takes as a reason to omit the key;
        // an empty array instead round-trips as [].
        if (arr1 != null) {
            res.withholdCustomerInfoList = new ArrayList<Api_PAYCORE_WithholdCustomerInfo>(arr1.length());
            for (int k = 0; k < arr1.length(); ++k) {
                JSONObject obj = arr1.optJSONObject(k);
                // This check mirrors the one inside Api_PAYCORE_WithholdCustomerInfo.deserialize,
                // so no null from that call is ever added. Skipped entries shorten the list: 10
                // array items that include 2 empty objects give 8 records.
                if (obj != null && obj != JSONObject.NULL && obj.length() > 0)
                    res.withholdCustomerInfoList.add(Api_PAYCORE_WithholdCustomerInfo.deserialize(obj));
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
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        json.put("totalCount", this.totalCount);
        if (this.withholdCustomerInfoList != null) {
            JSONArray arr = new JSONArray();
            for (Api_PAYCORE_WithholdCustomerInfo obj : this.withholdCustomerInfoList) {
                // Null records are left out of the array, while the paging numbers are written
                // unchanged.
                if (obj != null) arr.put(obj.serialize());
            }
            json.put("withholdCustomerInfoList", arr);
        }
        return json;
    }
}
