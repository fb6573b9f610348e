/*
 * Reads and writes the fields orgId, orgType, outerId, userId and orgName as one flat JSON object,
 * one key per field. Missing numbers become 0 and missing strings stay null. When writing, every
 * number is emitted but null strings are left out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgQueryParam {

    /**
     * org id
     */
    public long orgId;
    /**
     * 组织机构类型
     */
    public int orgType;
    /**
     * 外部id
     */
    public String outerId;
    /**
     * 用户id
     */
    public long userId;
    /**
     * 组织机构名称
     */
    public String orgName;

    public static Api_ORGANIZATION_OrgQueryParam deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null instead of throwing. Other non-object text throws
        // JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgQueryParam deserialize(JSONObject json) throws JSONException {
        // An empty object returns null, so a query sent as {} cannot be recovered as an
        // all-default instance.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgQueryParam obj = new Api_ORGANIZATION_OrgQueryParam();
        {
            // orgId and userId fall back to 0 when absent or not numeric, so 0 doubles as the "not
            // given" value.
            obj.orgId = json.optLong("orgId");
        }
        {
            obj.orgType = json.optInt("orgType");
        }
        {
            // Both a missing key and an explicit null keep outerId null. Non-string values are
            // stored as text, so 7 becomes "7".
            if (!json.isNull("outerId")) obj.outerId = json.optString("outerId", null);
        }
        {
            obj.userId = json.optLong("userId");
        }
        {
            if (!json.isNull("orgName")) obj.orgName = json.optString("orgName", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            // Numbers are always written: an unset orgId goes out as 0 rather than being omitted.
            json.put("orgId", this.orgId);
        }
        {
            json.put("orgType", this.orgType);
        }
        {
            if (this.outerId != null) json.put("outerId", this.outerId);
        }
        {
            json.put("userId", this.userId);
        }
        {
            // orgName, like outerId, is omitted when null, so absent strings round-trip as absent.
            if (this.orgName != null) json.put("orgName", this.orgName);
        }
        return json;
    }

}
