/*
 * Carries the inputs of an audit decision on a withhold customer to and from JSON. The string
 * overload of deserialize parses the text and defers to the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerAuditParam
{
    /**
     * Read via optLong, so an absent or unparseable id comes back as 0, and callers cannot tell it
     * apart from a real 0.
     */
    public long withholdCustomerId;
    public String auditRemark;
    /** 审核状态 */
    public int auditState;
    /** 合同状态 */
    public int contractState;
    public long updateTime;

    static public Api_PAYCORE_WithholdCustomerAuditParam deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerAuditParam deserialize(JSONObject jsonObj) throws JSONException
    {
        // Null input, JSON null and an empty object all return null. Malformed text never reaches
        // this point, because the JSONObject constructor in the string overload throws first.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerAuditParam res = new Api_PAYCORE_WithholdCustomerAuditParam();
        res.withholdCustomerId = jsonObj.optLong("withholdCustomerId");
        if (!jsonObj.isNull("auditRemark")) res.auditRemark = jsonObj.optString("auditRemark", null);
        res.auditState = jsonObj.optInt("auditState");
        res.contractState = jsonObj.optInt("contractState");
        res.updateTime = jsonObj.optLong("updateTime");
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("withholdCustomerId", this.withholdCustomerId);
        if (this.auditRemark != null) json.put("auditRemark", this.auditRemark);
        json.put("auditState", this.auditState);
        json.put("contractState", this.contractState);
        json.put("updateTime", this.updateTime);
        return json;
    }
}
