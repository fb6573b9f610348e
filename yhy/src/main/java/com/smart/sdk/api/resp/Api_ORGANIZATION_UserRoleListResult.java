/*
 * Converts a user's role list between org.json objects and this plain holder, in both directions.
 * deserialize(String) parses the text and hands off to deserialize(JSONObject), which fills
 * userId, name and orgRoleResults, passing each role element to
 * Api_ORGANIZATION_OrgRoleResult.deserialize; serialize writes the same keys back, calling
 * serialize on each role entry.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 用户角色列表返回结果
*/
public class Api_ORGANIZATION_UserRoleListResult {
    //用户ID
    public long userId;
    //姓名
    public String name;
    //职务列表
    public List<Api_ORGANIZATION_OrgRoleResult> orgRoleResults;

    /**
     * Null or empty text yields null without parsing; malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_ORGANIZATION_UserRoleListResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_UserRoleListResult deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} also gives null, not a holder with userId 0, so callers must
        // check for null.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_ORGANIZATION_UserRoleListResult obj = new Api_ORGANIZATION_UserRoleListResult();
        obj.userId=json.optLong("userId");
        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // leaves name null instead of the text null.
        obj.name=json.isNull("name")?null:json.optString("name", null);
        JSONArray ORG_ROLE_RESULTS_ARRAY=json.optJSONArray("orgRoleResults");
        if (ORG_ROLE_RESULTS_ARRAY!=null) {
            int length = ORG_ROLE_RESULTS_ARRAY.length();
            obj.orgRoleResults=new ArrayList<Api_ORGANIZATION_OrgRoleResult>(length);
            for (int i = 0; i < length; i++) {
                JSONObject ORG_ROLE_RESULTS=ORG_ROLE_RESULTS_ARRAY.optJSONObject(i);
                // Null, non-object and empty elements are dropped, so the list can be shorter than
                // the array: [{...},null,{}] yields one entry.
                if (ORG_ROLE_RESULTS==null || ORG_ROLE_RESULTS==JSONObject.NULL || ORG_ROLE_RESULTS.length()<=0) {
                    continue;
                }
                obj.orgRoleResults.add(Api_ORGANIZATION_OrgRoleResult.deserialize(ORG_ROLE_RESULTS));
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        if (name != null) {
            json.put("name", name);
        }
        // A null list omits the key, while an empty list writes [], which deserializes back to an
        // empty list rather than null.
        if (orgRoleResults != null) {
            JSONArray ORG_ROLE_RESULTS_ARRAY=new JSONArray();
            for (Api_ORGANIZATION_OrgRoleResult item : orgRoleResults) {
                if (item == null) {
                    continue;
                }
                ORG_ROLE_RESULTS_ARRAY.put(item.serialize());
            }
            json.put("orgRoleResults", ORG_ROLE_RESULTS_ARRAY);
        }
        return json;
    }
}
