/*
 * Maps a full withhold customer record between JSON and public fields, including two lists of
 * strings and a list of nested category entries. deserialize(String) parses the text and delegates
 * to deserialize(JSONObject), which reads scalars with opt* defaults and walks each array.
 * Category entries go through the deserialize and serialize methods of
 * Api_PAYCORE_RespCategoryInfo. serialize writes keys in the order they are read and omits null
 * strings and null lists.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerInfo
{
    public long withholdCustomerId;
    public String customerOrgName;
    public String customerOrgLinkname;
    public String mobile;
    public String costRemark;
    /**
     * Unlike the object list, this keeps JSON null entries as null at their index, so its size
     * matches the source array.
     */
    public List<String> contractList;
    public int customerType;
    public String customerTypeName;
    public long placeId;
    public String placeName;
    public long orgId;
    public List<String> categoryNameList;
    public int auditState;
    public String placeCode;
    public String cityName;
    /** 城市code */
    public String cityCode;
    /** 合同状态 */
    public int contractState;
    /**
     * Holds only the non-empty object entries of the source array; deserialize skips the others.
     */
    public List<Api_PAYCORE_RespCategoryInfo> respCategoryInfoList;
    public long updateTime;

    static public Api_PAYCORE_WithholdCustomerInfo deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerInfo deserialize(JSONObject jsonObj) throws JSONException
    {
        // An empty object returns null, which is why the array loops in the page and detail
        // results test length() > 0 before calling this.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerInfo res = new Api_PAYCORE_WithholdCustomerInfo();
        // This is 0 when absent, as is every numeric field below, and serialize then writes those
        // zeros out explicitly.
        res.withholdCustomerId = jsonObj.optLong("withholdCustomerId");
        if (!jsonObj.isNull("customerOrgName")) res.customerOrgName = jsonObj.optString("customerOrgName", null);
        if (!jsonObj.isNull("customerOrgLinkname")) res.customerOrgLinkname = jsonObj.optString("customerOrgLinkname", null);
        if (!jsonObj.isNull("mobile")) res.mobile = jsonObj.optString("mobile", null);
        if (!jsonObj.isNull("costRemark")) res.costRemark = jsonObj.optString("costRemark", null);
        // A missing or non-array value leaves contractList null rather than empty.
        JSONArray arr1 = jsonObj.optJSONArray("contractList");
        if (arr1 != null) {
            res.contractList = new ArrayList<String>(arr1.length());
            for (int k = 0; k < arr1.length(); ++k) {
                // Inserting at index k is the same as appending here, since each earlier pass
                // added exactly one element; for example, ["a",null,"b"] becomes a list of size 3
                // with null in the middle. optString turns non-string values such as numbers into
                // their text.
                if (!arr1.isNull(k)) res.contractList.add(arr1.optString(k, null));
                else res.contractList.add(k,null);
            }
        }
        res.customerType = jsonObj.optInt("customerType");
        if (!jsonObj.isNull("customerTypeName")) res.customerTypeName = jsonObj.optString("customerTypeName", null);
        res.placeId = jsonObj.optLong("placeId");
        if (!jsonObj.isNull("placeName")) res.placeName = jsonObj.optString("placeName", null);
        res.orgId = jsonObj.optLong("orgId");
        // Read exactly like contractList, null entries included.
        JSONArray arr2 = jsonObj.optJSONArray("categoryNameList");
        if (arr2 != null) {
            res.categoryNameList = new ArrayList<String>(arr2.length());
            for (int k = 0; k < arr2.length(); ++k) {
                if (!arr2.isNull(k)) res.categoryNameList.add(arr2.optString(k, null));
                else res.categoryNameList.add(k,null);
            }
        }
        res.auditState = jsonObj.optInt("auditState");
        if (!jsonObj.isNull("placeCode")) res.placeCode = jsonObj.optString("placeCode", null);
        if (!jsonObj.isNull("cityName")) res.cityName = jsonObj.optString("cityName", null);
        if (!jsonObj.isNull("cityCode")) res.cityCode = jsonObj.optString("cityCode", null);
        res.contractState = jsonObj.optInt("contractState");
        JSONArray arr3 = jsonObj.optJSONArray("respCategoryInfoList");
        if (arr3 != null) {
            res.respCategoryInfoList = new ArrayList<Api_PAYCORE_RespCategoryInfo>(arr3.length());
            for (int k = 0; k < arr3.length(); ++k) {
                JSONObject obj = arr3.optJSONObject(k);
                // Unlike the string lists, null, non-object and empty entries are dropped here, so
                // list indexes need not line up with the JSON array.
                if (obj != null && obj != JSONObject.NULL && obj.length() > 0)
                    res.respCategoryInfoList.add(Api_PAYCORE_RespCategoryInfo.deserialize(obj));
            }
        }
        res.updateTime = jsonObj.optLong("updateTime");
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("withholdCustomerId", this.withholdCustomerId);
        if (this.customerOrgName != null) json.put("customerOrgName", this.customerOrgName);
        if (this.customerOrgLinkname != null) json.put("customerOrgLinkname", this.customerOrgLinkname);
        if (this.mobile != null) json.put("mobile", this.mobile);
        if (this.costRemark != null) json.put("costRemark", this.costRemark);
        // The string lists are copied entry by entry with no null check, unlike the object list
        // below.
        if (this.contractList != null) {
            JSONArray arr = new JSONArray();
            for (String s : this.contractList) arr.put(s);
            json.put("contractList", arr);
        }
        json.put("customerType", this.customerType);
        if (this.customerTypeName != null) json.put("customerTypeName", this.customerTypeName);
        json.put("placeId", this.placeId);
        if (this.placeName != null) json.put("placeName", this.placeName);
        json.put("orgId", this.orgId);
        if (this.categoryNameList != null) {
            JSONArray arr = new JSONArray();
            for (String s : this.categoryNameList) arr.put(s);
            json.put("categoryNameList", arr);
        }
        json.put("auditState", this.auditState);
        if (this.placeCode != null) json.put("placeCode", this.placeCode);
        if (this.cityName != null) json.put("cityName", this.cityName);
        if (this.cityCode != null) json.put("cityCode", this.cityCode);
        json.put("contractState", this.contractState);
        if (this.respCategoryInfoList != null) {
            JSONArray arr = new JSONArray();
            // Null category entries are skipped, so the output array may hold fewer items than the
            // list.
            for (Api_PAYCORE_RespCategoryInfo obj : this.respCategoryInfoList) {
                if (obj != null) arr.put(obj.serialize());
            }
            json.put("respCategoryInfoList", arr);
        }
        json.put("updateTime", this.updateTime);
        return json;
    }
}
