/*
 * Converts one audit entry between JSON and fields. deserialize(String) parses the text and hands
 * the object to deserialize(JSONObject), and serialize does the reverse mapping with the same key
 * names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerAuditInfo
{
    public String remark;
    /** 审核状态 */
    public int auditState;
    public long auditUserId;
    public String auditName;
    /**
     * Held as the raw long that was sent; it is 0 when the key is absent.
     */
    public long auditTime;

    static public Api_PAYCORE_WithholdCustomerAuditInfo deserialize(String jsonStr) throws JSONException
    {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonStr));
    }

    static public Api_PAYCORE_WithholdCustomerAuditInfo deserialize(JSONObject jsonObj) throws JSONException
    {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
            return null;
        Api_PAYCORE_WithholdCustomerAuditInfo res = new Api_PAYCORE_WithholdCustomerAuditInfo();
        // isNull is true both for a missing key and for JSON null, so remark stays null in both
        // cases and serialize then leaves it out.
        if (!jsonObj.isNull("remark")) res.remark = jsonObj.optString("remark", null);
        res.auditState = jsonObj.optInt("auditState");
        res.auditUserId = jsonObj.optLong("auditUserId");
        if (!jsonObj.isNull("auditName")) res.auditName = jsonObj.optString("auditName", null);
        res.auditTime = jsonObj.optLong("auditTime");
        return res;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject json = new JSONObject();
        if (this.remark != null) json.put("remark", this.remark);
        json.put("auditState", this.auditState);
        json.put("auditUserId", this.auditUserId);
        if (this.auditName != null) json.put("auditName", this.auditName);
        json.put("auditTime", this.auditTime);
        return json;
    }
}
