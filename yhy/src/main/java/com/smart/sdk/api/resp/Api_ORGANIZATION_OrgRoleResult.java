/*
 * Converts an organization record plus its list of Api_ORGANIZATION_RoleResult roles to and from
 * one JSON object. The scalar fields are read one key at a time: strings stay null when missing,
 * longs and ints default to 0, and checkAll defaults to false. The "roleDOList" array is filtered
 * and each element is delegated to Api_ORGANIZATION_RoleResult.deserialize. serialize writes every
 * primitive, including defaults, and writes strings and the role list only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgRoleResult {

    /**
     * org id
     */
    public long id;
    /**
     * 是否有权限
     */
    public long isAuth;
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
     * 组织状态
     */
    public int status;
    public boolean checkAll;
    /**
     * gmt created
     */
    public long gmtCreated;
    /**
     * gmt modified
     */
    public long gmtModified;
    /**
     * 图标地址
     */
    public String mainIconUrl;
    /**
     * 组织角色列表
     */
    public List<Api_ORGANIZATION_RoleResult> roleDOList;

    public static Api_ORGANIZATION_OrgRoleResult deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null. Non-object text throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgRoleResult deserialize(JSONObject json) throws JSONException {
        // {} returns null, so a record with no keys is treated as absent.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgRoleResult obj = new Api_ORGANIZATION_OrgRoleResult();
        {
            // A missing or non-numeric id becomes 0.
            obj.id = json.optLong("id");
        }
        {
            // isAuth is a long read with optLong, not a boolean, so JSON true does not parse to a
            // number. A missing key becomes 0.
            obj.isAuth = json.optLong("isAuth");
        }
        {
            // name stays null for a missing key or JSON null.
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
            // parentId and haveAccount read as 0 when absent.
            obj.parentId = json.optLong("parentId");
        }
        {
            obj.haveAccount = json.optInt("haveAccount");
        }
        {
            // status reads as 0 when absent, so 0 also stands for "not given".
            obj.status = json.optInt("status");
        }
        {
            // optBoolean gives true for JSON true or the string "true" in any case. Anything else,
            // including a missing key, gives false.
            obj.checkAll = json.optBoolean("checkAll");
        }
        {
            // Both timestamps are stored as the raw numbers given, defaulting to 0.
            obj.gmtCreated = json.optLong("gmtCreated");
        }
        {
            obj.gmtModified = json.optLong("gmtModified");
        }
        {
            // mainIconUrl stays null unless the key holds a non-null value.
            if (!json.isNull("mainIconUrl")) obj.mainIconUrl = json.optString("mainIconUrl", null);
        }
        {
            JSONArray list = json.optJSONArray("roleDOList");
            // A missing or non-array "roleDOList" leaves the field null rather than an empty list.
            if (list != null) {
                int len = list.length();
                obj.roleDOList = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject jobj = list.optJSONObject(i);
                    // Elements that are not objects, or are empty, are skipped: [{"id":2}, 3, {}]
                    // yields a single role.
                    if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
                        continue;
                    }
                    obj.roleDOList.add(Api_ORGANIZATION_RoleResult.deserialize(jobj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            json.put("id", this.id);
        }
        {
            // isAuth is written back as a number, never as a boolean.
            json.put("isAuth", this.isAuth);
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
            // Null strings such as outerId are left out of the output, not written as JSON null.
            if (this.outerId != null) json.put("outerId", this.outerId);
        }
        {
            json.put("parentId", this.parentId);
        }
        {
            json.put("haveAccount", this.haveAccount);
        }
        {
            json.put("status", this.status);
        }
        {
            // checkAll is always written, so a default false appears in the output even if the
            // input lacked it.
            json.put("checkAll", this.checkAll);
        }
        {
            json.put("gmtCreated", this.gmtCreated);
        }
        {
            json.put("gmtModified", this.gmtModified);
        }
        {
            if (this.mainIconUrl != null) json.put("mainIconUrl", this.mainIconUrl);
        }
        {
            // A null list omits "roleDOList". An empty list writes [].
            if (this.roleDOList != null) {
                JSONArray list = new JSONArray();
                for (Api_ORGANIZATION_RoleResult sub : this.roleDOList) {
                    // Null roles are skipped, so the array can be shorter than the list.
                    if (sub != null) list.put(sub.serialize());
                }
                json.put("roleDOList", list);
            }
        }
        return json;
    }

}
