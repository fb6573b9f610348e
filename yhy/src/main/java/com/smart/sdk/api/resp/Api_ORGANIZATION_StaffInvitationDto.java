/*
 * Holds one invitation record, two ids and two strings, and converts it to and from JSON.
 * deserialize(String) parses text and delegates to the JSONObject overload, which reads the ids
 * with optLong (0 when absent) and each string only when its key is present and not null.
 * serialize writes back the same keys and omits null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请记录dto
 *
 */
public class Api_ORGANIZATION_StaffInvitationDto {
    /**
     * id
     */
    public long id;

    /**
     * 组织id
     */
    public long orgId;

    /**
     * 组织名称
     */
    public String orgName;

    /**
     * 是否有福利教练
     */
    public String corpWelfare;

    /**
     * Null or empty text gives null; text that is not a JSON object throws JSONException.
     */
    public static Api_ORGANIZATION_StaffInvitationDto deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * An empty object gives null instead of an instance with zero ids.
     */
    public static Api_ORGANIZATION_StaffInvitationDto deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffInvitationDto obj = new Api_ORGANIZATION_StaffInvitationDto();
        obj.id = jsonObj.optLong("id");
        obj.orgId = jsonObj.optLong("orgId");
        if (!jsonObj.isNull("orgName")) {
            obj.orgName = jsonObj.optString("orgName", null);
        }
        // corpWelfare is read as a string, so a JSON boolean true arrives as the text "true".
        if (!jsonObj.isNull("corpWelfare")) {
            obj.corpWelfare = jsonObj.optString("corpWelfare", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        jsonObj.put("orgId", this.orgId);
        if (this.orgName != null) {
            jsonObj.put("orgName", this.orgName);
        }
        if (this.corpWelfare != null) {
            jsonObj.put("corpWelfare", this.corpWelfare);
        }
        return jsonObj;
    }
}
