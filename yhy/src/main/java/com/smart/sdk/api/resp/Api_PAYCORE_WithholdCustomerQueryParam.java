/*
 * Holds the filters and paging values of a withhold customer search and converts them to and from
 * JSON. deserialize(String) parses the text and passes it to deserialize(JSONObject).
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerQueryParam
{
    public int pageNo;
    public int pageSize;
    /** 客户名称或客户手机 */
    public String customerOrMobile;
    /** 审核状态 */
    public int auditState;
    /** 城市code */
    public String cityCode;
    /**
     * Its JSON key uses the same capitalised name, so renaming the field means changing both the
     * read key and the write key.
     */
    public String PlaceCodeOrName;
    public long placeId;
    public long orgId;
    /** 合同状态 */
    public int contractState;

    static public Api_PAYCORE_WithholdCustomerQueryParam deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerQueryParam deserialize(JSONObject jsonObj) throws JSONException
    {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerQueryParam res = new Api_PAYCORE_WithholdCustomerQueryParam();
        // Paging and state values are copied as sent, with 0 for absent keys. No range is
        // enforced, so a pageNo of 0 or a negative pageSize passes through.
        res.pageNo = jsonObj.optInt("pageNo");
        res.pageSize = jsonObj.optInt("pageSize");
        // Each filter string stays null when its key is missing or JSON null, and serialize then
        // drops that key.
        if (!jsonObj.isNull("customerOrMobile")) res.customerOrMobile = jsonObj.optString("customerOrMobile", null);
        res.auditState = jsonObj.optInt("auditState");
        if (!jsonObj.isNull("cityCode")) res.cityCode = jsonObj.optString("cityCode", null);
        if (!jsonObj.isNull("PlaceCodeOrName")) res.PlaceCodeOrName = jsonObj.optString("PlaceCodeOrName", null);
        res.placeId = jsonObj.optLong("placeId");
        res.orgId = jsonObj.optLong("orgId");
        res.contractState = jsonObj.optInt("contractState");
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        // Numeric filters are always written, so a query built with default values still sends
        // auditState 0 and contractState 0.
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        if (this.customerOrMobile != null) json.put("customerOrMobile", this.customerOrMobile);
        json.put("auditState", this.auditState);
        if (this.cityCode != null) json.put("cityCode", this.cityCode);
        if (this.PlaceCodeOrName != null) json.put("PlaceCodeOrName", this.PlaceCodeOrName);
        json.put("placeId", this.placeId);
        json.put("orgId", this.orgId);
        json.put("contractState", this.contractState);
        return json;
    }
}
