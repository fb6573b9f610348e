/*
 * Converts a flat JSON object to and from fields named for an organization: ids, name,
 * description, type, outer id, parent id, account flag, icon URL, and created and modified times.
 * Strings are read only when present and not null. Numbers default to 0 when missing. serialize
 * writes every numeric field but skips null strings, so a partial input comes back with extra
 * zero-valued keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgResult {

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
    /**
     * 父组织机构id
     */
    public long parentId;
    public int haveAccount;
    /**
     * 图标地址
     */
    public String mainIconUrl;
    /**
     * gmt created
     */
    public long gmtCreated;
    /**
     * gmt modified
     */
    public long gmtModified;

    public static Api_ORGANIZATION_OrgResult deserialize(String jsonString) throws JSONException {
        // Empty or null text returns null. Text that is not a JSON object throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgResult deserialize(JSONObject json) throws JSONException {
        // {} and null both give null, so callers cannot get an all-default instance from an empty
        // object.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgResult obj = new Api_ORGANIZATION_OrgResult();
        {
            // A missing or non-numeric id reads as 0.
            obj.id = json.optLong("id");
        }
        {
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
            // parentId is a long here, so a missing parent reads as 0.
            obj.parentId = json.optLong("parentId");
        }
        {
            // haveAccount is a plain int with a default of 0. No meaning is assigned to its values
            // in this class.
            obj.haveAccount = json.optInt("haveAccount");
        }
        {
            // The icon URL stays null when missing or JSON null. Otherwise its text form is
            // stored.
            if (!json.isNull("mainIconUrl")) obj.mainIconUrl = json.optString("mainIconUrl", null);
        }
        {
            // gmtCreated and gmtModified are stored as the raw numbers given, with no unit
            // conversion; missing values become 0.
            obj.gmtCreated = json.optLong("gmtCreated");
        }
        {
            obj.gmtModified = json.optLong("gmtModified");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            // id, orgType, parentId and haveAccount are always written, including zero defaults.
            json.put("id", this.id);
        }
        {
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
            json.put("parentId", this.parentId);
        }
        {
            json.put("haveAccount", this.haveAccount);
        }
        {
            // The icon URL key is omitted when null rather than written as JSON null.
            if (this.mainIconUrl != null) json.put("mainIconUrl", this.mainIconUrl);
        }
        {
            // Both timestamps are always written, so an instance read without them goes out with 0
            // for each.
            json.put("gmtCreated", this.gmtCreated);
        }
        {
            json.put("gmtModified", this.gmtModified);
        }
        return json;
    }

}
