/*
 * Carries the fields of an invitation operation: two ids, an inviter id, a name, a mobile number,
 * an entered code and an integer result. deserialize(String) parses text and passes the object to
 * deserialize(JSONObject). That overload reads the longs and the int with 0 as the default and
 * reads each string only when its key is present and not null. serialize writes all numeric keys
 * every time and the string keys only when they are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请记录操作参数
 *
 */
public class Api_ORGANIZATION_StaffInvitationParam {
    /**
     * 邀请记录id
     */
    public long invitationId;

    /**
     * 组织id
     */
    public long orgId;

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 用户输入的验证码
     */
    public String identifyCode;

    /**
     * 邀请人id
     */
    public long inviterUserId;

    /**
     * 结果
     */
    public int result;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_ORGANIZATION_StaffInvitationParam deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * A null reference, JSONObject.NULL or an empty object returns null.
     */
    public static Api_ORGANIZATION_StaffInvitationParam deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffInvitationParam obj = new Api_ORGANIZATION_StaffInvitationParam();
        obj.invitationId = jsonObj.optLong("invitationId");
        obj.orgId = jsonObj.optLong("orgId");
        if (!jsonObj.isNull("name")) {
            obj.name = jsonObj.optString("name", null);
        }
        if (!jsonObj.isNull("mobile")) {
            obj.mobile = jsonObj.optString("mobile", null);
        }
        // A code sent as a JSON number, say 1234, comes back as the string "1234" from optString.
        if (!jsonObj.isNull("identifyCode")) {
            obj.identifyCode = jsonObj.optString("identifyCode", null);
        }
        obj.inviterUserId = jsonObj.optLong("inviterUserId");
        // result defaults to 0 when missing, so after parsing a missing key and an explicit 0 look
        // the same.
        obj.result = jsonObj.optInt("result");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("invitationId", this.invitationId);
        jsonObj.put("orgId", this.orgId);
        // Null strings are omitted, while inviterUserId and result are always written, even when
        // 0.
        if (this.name != null) {
            jsonObj.put("name", this.name);
        }
        if (this.mobile != null) {
            jsonObj.put("mobile", this.mobile);
        }
        if (this.identifyCode != null) {
            jsonObj.put("identifyCode", this.identifyCode);
        }
        jsonObj.put("inviterUserId", this.inviterUserId);
        jsonObj.put("result", this.result);
        return jsonObj;
    }
}
