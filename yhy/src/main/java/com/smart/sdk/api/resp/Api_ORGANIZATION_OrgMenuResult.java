/*
 * Moves four values through JSON: org id, org type, outer id and menu id. Reading is lenient:
 * missing numbers become 0 and a missing string stays null. Writing always emits the numbers and
 * emits the string only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgMenuResult {

    /**
     * Id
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
     * Menu Id
     */
    public long menuId;

    public static Api_ORGANIZATION_OrgMenuResult deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgMenuResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgMenuResult obj = new Api_ORGANIZATION_OrgMenuResult();
        {
            // optLong gives 0 when the key is missing or not numeric, so an absent orgId cannot be
            // told apart from an explicit 0.
            obj.orgId = json.optLong("orgId");
        }
        {
            obj.orgType = json.optInt("orgType");
        }
        {
            // A missing key or JSON null leaves outerId null. Any other value is kept as its text,
            // so 42 becomes "42".
            if (!json.isNull("outerId")) obj.outerId = json.optString("outerId", null);
        }
        {
            obj.menuId = json.optLong("menuId");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            json.put("orgId", this.orgId);
        }
        {
            json.put("orgType", this.orgType);
        }
        {
            // Only outerId is omitted when null. orgId, orgType and menuId are always written, so
            // {"outerId":"a"} comes back out with all three numbers set to 0.
            if (this.outerId != null) json.put("outerId", this.outerId);
        }
        {
            json.put("menuId", this.menuId);
        }
        return json;
    }

}
