/*
 * Converts the input for a withhold customer between JSON and fields, with categories held as a
 * primitive int array and contracts as a list of strings. The string overload of deserialize
 * parses the text, the object overload fills the fields, and serialize writes them back with the
 * same keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerParam
{
    public String customerOrgName;
    public String customerOrgLinkname;
    /**
     * Sized from the JSON array, so its length always equals that array's, and serialize writes
     * every slot.
     */
    public int[] categoryArray;
    public String mobile;
    public String costRemark;
    public List<String> contractList;
    public long placeId;
    public int customerType;
    public long withholdCustomerId;
    public long orgId;

    static public Api_PAYCORE_WithholdCustomerParam deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerParam deserialize(JSONObject jsonObj) throws JSONException
    {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerParam res = new Api_PAYCORE_WithholdCustomerParam();
        if (!jsonObj.isNull("customerOrgName")) res.customerOrgName = jsonObj.optString("customerOrgName", null);
        if (!jsonObj.isNull("customerOrgLinkname")) res.customerOrgLinkname = jsonObj.optString("customerOrgLinkname", null);
        JSONArray arr1 = jsonObj.optJSONArray("categoryArray");
        if (arr1 != null) {
            // Entries that are null or cannot be read as numbers become 0 instead of being
            // dropped, so [3,null,5] gives {3,0,5}.
            res.categoryArray = new int[arr1.length()];
            for (int k = 0; k < arr1.length(); ++k)
                res.categoryArray[k] = arr1.optInt(k);
        }
        if (!jsonObj.isNull("mobile")) res.mobile = jsonObj.optString("mobile", null);
        if (!jsonObj.isNull("costRemark")) res.costRemark = jsonObj.optString("costRemark", null);
        JSONArray arr2 = jsonObj.optJSONArray("contractList");
        if (arr2 != null) {
            res.contractList = new ArrayList<String>(arr2.length());
            for (int k = 0; k < arr2.length(); ++k) {
                // Null entries keep their slot; add(k, null) lands at the end because one element
                // was added on each earlier pass.
                if (!arr2.isNull(k)) res.contractList.add(arr2.optString(k, null));
                else res.contractList.add(k,null);
            }
        }
        // The four numeric ids default to 0 when absent, so a withholdCustomerId of 0 cannot be
        // told apart from a value sent as 0.
        res.placeId = jsonObj.optLong("placeId");
        res.customerType = jsonObj.optInt("customerType");
        res.withholdCustomerId = jsonObj.optLong("withholdCustomerId");
        res.orgId = jsonObj.optLong("orgId");
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        if (this.customerOrgName != null) json.put("customerOrgName", this.customerOrgName);
        if (this.customerOrgLinkname != null) json.put("customerOrgLinkname", this.customerOrgLinkname);
        // A null array omits the key, while an empty array writes [].
        if (this.categoryArray != null) {
            JSONArray arr = new JSONArray();
            for (int k : this.categoryArray) arr.put(k);
            json.put("categoryArray", arr);
        }
        if (this.mobile != null) json.put("mobile", this.mobile);
        if (this.costRemark != null) json.put("costRemark", this.costRemark);
        if (this.contractList != null) {
            JSONArray arr = new JSONArray();
            // Strings go in unfiltered, so null entries are passed to the JSON array as they are.
            for (String s : this.contractList) arr.put(s);
            json.put("contractList", arr);
        }
        json.put("placeId", this.placeId);
        json.put("customerType", this.customerType);
        json.put("withholdCustomerId", this.withholdCustomerId);
        json.put("orgId", this.orgId);
        return json;
    }
}
