/*
 * Converts a flat JSON object to and from fields named for an organization and its parent: name,
 * description, type, status, account flag, and internal and outer ids. The string overload only
 * parses and delegates to the JSONObject overload. String fields stay null when the key is missing
 * or null, while numeric fields fall back to 0. Because of this, reading and writing back is not
 * an exact mirror: absent numbers reappear as 0 and absent strings stay absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgParam {

    /**
     * org id
     */
    public long id;
    /**
     * 组织机构名称
     */
    public String name;
    /**
     * 简介
     */
    public String description;
    /**
     * 组织机构类型
     */
    public int orgType;
    /**
     * 外部id
     */
    public String outerId;
    public int haveAccount;
    /**
     * 组织状态
     */
    public int status;
    /**
     * 外部父id
     */
    public String parentOuterId;
    /**
     * 父组织机构id
     */
    public long parentOrgId;

    public static Api_ORGANIZATION_OrgParam deserialize(String jsonString) throws JSONException {
        // An empty or null string returns null. Malformed text throws JSONException from the
        // parser.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgParam deserialize(JSONObject json) throws JSONException {
        // A null or empty object returns null, so {} never produces an instance with all-default
        // fields.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgParam obj = new Api_ORGANIZATION_OrgParam();
        {
            // A missing or non-numeric id becomes 0, and a fractional value such as 3.7 is
            // truncated to 3.
            obj.id = json.optLong("id");
        }
        {
            // The isNull guard keeps name null both for a missing key and for an explicit JSON
            // null, rather than relying on how optString treats JSON null.
            if (!json.isNull("name")) obj.name = json.optString("name", null);
        }
        {
            if (!json.isNull("description")) obj.description = json.optString("description", null);
        }
        {
            obj.orgType = json.optInt("orgType");
        }
        {
            if (!json.isNull("outerId")) obj.outerId = json.optString("outerId", null);
        }
        {
            // haveAccount is an int read with optInt, so a missing key gives 0 like the other
            // numbers.
            obj.haveAccount = json.optInt("haveAccount");
        }
        {
            obj.status = json.optInt("status");
        }
        {
            if (!json.isNull("parentOuterId")) obj.parentOuterId = json.optString("parentOuterId", null);
        }
        {
            // parentOrgId and parentOuterId are read independently. Nothing here checks that they
            // agree or that either one is set.
            obj.parentOrgId = json.optLong("parentOrgId");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            json.put("id", this.id);
        }
        {
            // Each string key is written only when non-null. id, orgType, haveAccount, status and
            // parentOrgId are always written, including default zeros.
            if (this.name != null) json.put("name", this.name);
        }
        {
            if (this.description != null) json.put("description", this.description);
        }
        {
            json.put("orgType", this.orgType);
        }
        {
            if (this.outerId != null) json.put("outerId", this.outerId);
        }
        {
            json.put("haveAccount", this.haveAccount);
        }
        {
            json.put("status", this.status);
        }
        {
            if (this.parentOuterId != null) json.put("parentOuterId", this.parentOuterId);
        }
        {
            // parentOrgId goes out as 0 when it was never set or was absent on input.
            json.put("parentOrgId", this.parentOrgId);
        }
        return json;
    }

}
