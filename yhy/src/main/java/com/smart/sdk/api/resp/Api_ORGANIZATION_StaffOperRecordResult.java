/*
 * Represents one staff operation record and converts it to and from JSON. The record holds ids,
 * inviter and person details, group names, an apply type, a status, several long values, an
 * optional nested feature object and an email. deserialize(String) parses text and delegates to
 * deserialize(JSONObject). That overload reads longs and ints with 0 defaults and strings only
 * when present and not null, and it hands the "feature" sub-object to the feature type's
 * deserialize. serialize writes the keys in the same order: numeric fields always, strings only
 * when non-null, and the feature's own serialize output only when feature is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffOperRecordResult {
    public long id;

    public long staffId;

    public long userId;

    public long inviterUserId;

    public String inviterUserName;

    public String desc;

    public String name;

    public int gender;

    public String avatar;

    public String jobTitle;

    public String mobile;

    public long orgGroupId;

    public String orgGroupName;

    public String orgGroupShortName;

    public long initOrgId;

    public long initRoleId;

    public long opUserId;

    public int applyType;

    public int status;

    public long opTime;

    public Api_ORGANIZATION_FeatureResult feature;

    public long gmtCreated;

    public long gmtModified;

    public String corpEmail;

    /**
     * Null or empty text yields null; text that is not a JSON object throws JSONException.
     */
    public static Api_ORGANIZATION_StaffOperRecordResult deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * A null reference, JSONObject.NULL or an empty object yields null; otherwise each field is
     * filled from its own key and unknown keys are ignored.
     */
    public static Api_ORGANIZATION_StaffOperRecordResult deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffOperRecordResult obj = new Api_ORGANIZATION_StaffOperRecordResult();
        obj.id = jsonObj.optLong("id");
        obj.staffId = jsonObj.optLong("staffId");
        obj.userId = jsonObj.optLong("userId");
        obj.inviterUserId = jsonObj.optLong("inviterUserId");
        // For every string field, a missing key and a JSON null both leave the field null; other
        // values are read through optString, so a number 7 becomes "7".
        if (!jsonObj.isNull("inviterUserName")) {
            obj.inviterUserName = jsonObj.optString("inviterUserName", null);
        }
        if (!jsonObj.isNull("desc")) {
            obj.desc = jsonObj.optString("desc", null);
        }
        if (!jsonObj.isNull("name")) {
            obj.name = jsonObj.optString("name", null);
        }
        obj.gender = jsonObj.optInt("gender");
        if (!jsonObj.isNull("avatar")) {
            obj.avatar = jsonObj.optString("avatar", null);
        }
        if (!jsonObj.isNull("jobTitle")) {
            obj.jobTitle = jsonObj.optString("jobTitle", null);
        }
        if (!jsonObj.isNull("mobile")) {
            obj.mobile = jsonObj.optString("mobile", null);
        }
        // Missing numeric keys read as 0, so after parsing an absent orgGroupId cannot be told
        // apart from an explicit 0.
        obj.orgGroupId = jsonObj.optLong("orgGroupId");
        if (!jsonObj.isNull("orgGroupName")) {
            obj.orgGroupName = jsonObj.optString("orgGroupName", null);
        }
        if (!jsonObj.isNull("orgGroupShortName")) {
            obj.orgGroupShortName = jsonObj.optString("orgGroupShortName", null);
        }
        obj.initOrgId = jsonObj.optLong("initOrgId");
        obj.initRoleId = jsonObj.optLong("initRoleId");
        obj.opUserId = jsonObj.optLong("opUserId");
        obj.applyType = jsonObj.optInt("applyType");
        obj.status = jsonObj.optInt("status");
        obj.opTime = jsonObj.optLong("opTime");
        // optJSONObject passes null when "feature" is missing or is not an object, and whatever
        // the feature type's deserialize returns is stored as is.
        obj.feature = Api_ORGANIZATION_FeatureResult.deserialize(jsonObj.optJSONObject("feature"));
        obj.gmtCreated = jsonObj.optLong("gmtCreated");
        obj.gmtModified = jsonObj.optLong("gmtModified");
        if (!jsonObj.isNull("corpEmail")) {
            obj.corpEmail = jsonObj.optString("corpEmail", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // Numeric fields are always written, so a record parsed from JSON that lacked those keys
        // is written back with them set to 0.
        jsonObj.put("id", this.id);
        jsonObj.put("staffId", this.staffId);
        jsonObj.put("userId", this.userId);
        jsonObj.put("inviterUserId", this.inviterUserId);
        if (this.inviterUserName != null) {
            jsonObj.put("inviterUserName", this.inviterUserName);
        }
        if (this.desc != null) {
            jsonObj.put("desc", this.desc);
        }
        if (this.name != null) {
            jsonObj.put("name", this.name);
        }
        jsonObj.put("gender", this.gender);
        if (this.avatar != null) {
            jsonObj.put("avatar", this.avatar);
        }
        if (this.jobTitle != null) {
            jsonObj.put("jobTitle", this.jobTitle);
        }
        if (this.mobile != null) {
            jsonObj.put("mobile", this.mobile);
        }
        jsonObj.put("orgGroupId", this.orgGroupId);
        if (this.orgGroupName != null) {
            jsonObj.put("orgGroupName", this.orgGroupName);
        }
        if (this.orgGroupShortName != null) {
            jsonObj.put("orgGroupShortName", this.orgGroupShortName);
        }
        jsonObj.put("initOrgId", this.initOrgId);
        jsonObj.put("initRoleId", this.initRoleId);
        jsonObj.put("opUserId", this.opUserId);
        jsonObj.put("applyType", this.applyType);
        jsonObj.put("status", this.status);
        jsonObj.put("opTime", this.opTime);
        // A null feature leaves the key out rather than writing an empty object.
        if (this.feature != null) {
            jsonObj.put("feature", this.feature.serialize());
        }
        jsonObj.put("gmtCreated", this.gmtCreated);
        jsonObj.put("gmtModified", this.gmtModified);
        if (this.corpEmail != null) {
            jsonObj.put("corpEmail", this.corpEmail);
        }
        return jsonObj;
    }
}
