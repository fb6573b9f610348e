/*
 * Pairs an org type with a list of Api_ORGANIZATION_RoleUnitDO entries and converts the pair to
 * and from JSON. orgType is a plain int. roleList is read from a "roleList" array by delegating
 * each element to Api_ORGANIZATION_RoleUnitDO.deserialize. serialize writes the type and, when the
 * list is set, each entry through its own serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgRoleMapResult {

    /**
     * 机构类型
     */
    public int orgType;
    public List<Api_ORGANIZATION_RoleUnitDO> roleList;

    public static Api_ORGANIZATION_OrgRoleMapResult deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null. Malformed text throws JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgRoleMapResult deserialize(JSONObject json) throws JSONException {
        // A null or empty object returns null instead of an instance with orgType 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgRoleMapResult obj = new Api_ORGANIZATION_OrgRoleMapResult();
        {
            // A missing or non-numeric orgType becomes 0.
            obj.orgType = json.optInt("orgType");
        }
        {
            JSONArray list = json.optJSONArray("roleList");
            // A missing or non-array "roleList" leaves the field null, which callers must handle
            // separately from an empty list.
            if (list != null) {
                int len = list.length();
                obj.roleList = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject jobj = list.optJSONObject(i);
                    // Non-object or empty elements are skipped: [{"r":1}, "x", {}] keeps one
                    // entry.
                    if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
                        continue;
                    }
                    obj.roleList.add(Api_ORGANIZATION_RoleUnitDO.deserialize(jobj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            // orgType is always written, so it appears as 0 even when the input lacked it.
            json.put("orgType", this.orgType);
        }
        {
            if (this.roleList != null) {
                JSONArray list = new JSONArray();
                for (Api_ORGANIZATION_RoleUnitDO sub : this.roleList) {
                    // Null roles are skipped, and a null roleList omits the key instead of writing
                    // [].
                    if (sub != null) list.put(sub.serialize());
                }
                json.put("roleList", list);
            }
        }
        return json;
    }

}
