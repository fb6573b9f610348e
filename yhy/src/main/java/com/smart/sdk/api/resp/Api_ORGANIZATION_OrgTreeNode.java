/*
 * Converts one tree node of an organization structure to and from JSON: id, name, type, member
 * counts, parent id, group id, status and outer id. Unlike the other org classes, parentId here is
 * a String. Missing strings stay null and missing numbers become 0. serialize writes every number
 * and only the non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgTreeNode {

    /**
     * org id
     */
    public long id;
    /**
     * 组织机构名称
     */
    public String name;
    /**
     * 组织机构类型
     */
    public int orgType;
    /**
     * member
     */
    public long member;
    /**
     * total member
     */
    public long totalMember;
    /**
     * parent id
     */
    public String parentId;
    /**
     * orgGroupId
     */
    public String orgGroupId;
    /**
     * status
     */
    public long status;
    /**
     * 外部id
     */
    public String outerId;

    public static Api_ORGANIZATION_OrgTreeNode deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null. Non-object text throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgTreeNode deserialize(JSONObject json) throws JSONException {
        // An empty object returns null, not a node with default fields.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgTreeNode obj = new Api_ORGANIZATION_OrgTreeNode();
        {
            // A missing or non-numeric id becomes 0.
            obj.id = json.optLong("id");
        }
        {
            if (!json.isNull("name")) obj.name = json.optString("name", null);
        }
        {
            obj.orgType = json.optInt("orgType");
        }
        {
            // member and totalMember are independent longs. Nothing checks that totalMember is at
            // least member.
            obj.member = json.optLong("member");
        }
        {
            obj.totalMember = json.optLong("totalMember");
        }
        {
            // parentId is a String here, so a numeric JSON value such as 12 is stored as "12". A
            // missing value or JSON null leaves it null.
            if (!json.isNull("parentId")) obj.parentId = json.optString("parentId", null);
        }
        {
            // orgGroupId is likewise stored as text and stays null when missing.
            if (!json.isNull("orgGroupId")) obj.orgGroupId = json.optString("orgGroupId", null);
        }
        {
            // status is a long here, defaulting to 0 when absent.
            obj.status = json.optLong("status");
        }
        {
            if (!json.isNull("outerId")) obj.outerId = json.optString("outerId", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            // id, orgType, member, totalMember and status are always written, with zeros for unset
            // values.
            json.put("id", this.id);
        }
        {
            if (this.name != null) json.put("name", this.name);
        }
        {
            json.put("orgType", this.orgType);
        }
        {
            json.put("member", this.member);
        }
        {
            json.put("totalMember", this.totalMember);
        }
        {
            // A null parentId omits the key, so a node read without one is written back without
            // one.
            if (this.parentId != null) json.put("parentId", this.parentId);
        }
        {
            if (this.orgGroupId != null) json.put("orgGroupId", this.orgGroupId);
        }
        {
            json.put("status", this.status);
        }
        {
            // outerId is omitted when null, like the other string fields.
            if (this.outerId != null) json.put("outerId", this.outerId);
        }
        return json;
    }

}
