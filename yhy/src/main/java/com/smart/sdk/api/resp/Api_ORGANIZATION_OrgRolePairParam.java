/*
 * Converts an org id, org name, org type, a separate name and a role id to and from one flat JSON
 * object. The two string fields stay null when missing. The three numbers read as 0 when missing
 * and are always written back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgRolePairParam {

    /**
     * 组织机构Id
     */
    public long orgId;
    /**
     * 组织机构名称
     */
    public String orgName;
    /**
     * 组织机构类型
     */
    public int orgType;
    public String name;
    /**
     * roleId
     */
    public long roleId;

    public static Api_ORGANIZATION_OrgRolePairParam deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null. Non-object text throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgRolePairParam deserialize(JSONObject json) throws JSONException {
        // An empty object returns null, not an all-default pair.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgRolePairParam obj = new Api_ORGANIZATION_OrgRolePairParam();
        {
            // orgId and roleId read as 0 when absent or non-numeric.
            obj.orgId = json.optLong("orgId");
        }
        {
            // orgName stays null for a missing key or JSON null. Any other value is stored as
            // text.
            if (!json.isNull("orgName")) obj.orgName = json.optString("orgName", null);
        }
        {
            obj.orgType = json.optInt("orgType");
        }
        {
            // name is read from its own key, independently of orgName; neither falls back to the
            // other.
            if (!json.isNull("name")) obj.name = json.optString("name", null);
        }
        {
            obj.roleId = json.optLong("roleId");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            // orgId, orgType and roleId are always written, so unset values go out as 0.
            json.put("orgId", this.orgId);
        }
        {
            if (this.orgName != null) json.put("orgName", this.orgName);
        }
        {
            json.put("orgType", this.orgType);
        }
        {
            // name and orgName are each omitted when null.
            if (this.name != null) json.put("name", this.name);
        }
        {
            json.put("roleId", this.roleId);
        }
        return json;
    }

}
