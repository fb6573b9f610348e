/*
 * Holds a request to invite a person into an organisation by mobile number, with optional title,
 * mail and name and a role type, and converts it to and from JSON. The JSONObject overload of
 * deserialize reads orgId and roleType with optLong, defaulting to 0, and reads each string only
 * when its key exists and is not null. serialize mirrors this, always writing both longs and
 * writing a string only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职员邀请加入组织
 *
 */
public class Api_ORGANIZATION_StaffInviteJoinParam {
    /**
     * 组织机构ID
     */
    public long orgId;

    /**
     * 手机号
     */
    public String userMobile;

    /**
     * 职务
     */
    public String jobTitle;

    /**
     * 邮箱
     */
    public String mail;

    /**
     * 姓名
     */
    public String name;

    /**
     * 员工角色类型
     */
    public long roleType;

    /**
     * Null or empty text returns null without parsing; other text must be a JSON object or
     * JSONException is thrown.
     */
    public static Api_ORGANIZATION_StaffInviteJoinParam deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * Empty objects are treated like null and return null.
     */
    public static Api_ORGANIZATION_StaffInviteJoinParam deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffInviteJoinParam obj = new Api_ORGANIZATION_StaffInviteJoinParam();
        obj.orgId = jsonObj.optLong("orgId");
        if (!jsonObj.isNull("userMobile")) {
            obj.userMobile = jsonObj.optString("userMobile", null);
        }
        if (!jsonObj.isNull("jobTitle")) {
            obj.jobTitle = jsonObj.optString("jobTitle", null);
        }
        if (!jsonObj.isNull("mail")) {
            obj.mail = jsonObj.optString("mail", null);
        }
        if (!jsonObj.isNull("name")) {
            obj.name = jsonObj.optString("name", null);
        }
        // roleType is read as a long, so a fractional value such as 2.7 is truncated to 2 by
        // optLong.
        obj.roleType = jsonObj.optLong("roleType");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("orgId", this.orgId);
        // Null strings are omitted, so deserializing the output leaves them null again.
        if (this.userMobile != null) {
            jsonObj.put("userMobile", this.userMobile);
        }
        if (this.jobTitle != null) {
            jsonObj.put("jobTitle", this.jobTitle);
        }
        if (this.mail != null) {
            jsonObj.put("mail", this.mail);
        }
        if (this.name != null) {
            jsonObj.put("name", this.name);
        }
        jsonObj.put("roleType", this.roleType);
        return jsonObj;
    }
}
