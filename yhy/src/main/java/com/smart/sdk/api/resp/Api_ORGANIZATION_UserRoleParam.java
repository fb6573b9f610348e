/*
 * Carries an organization type and a list of types, converting them to and from org.json.
 * deserialize(String) delegates to deserialize(JSONObject) after a null or empty check, and
 * serialize writes the same two keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 用户角色参数
*/
public class Api_ORGANIZATION_UserRoleParam {
    //组织类型  euOrgType
    public int orgType;
    //组织类型集合
    public int[] orgTypeList;

    public static Api_ORGANIZATION_UserRoleParam deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_UserRoleParam deserialize(JSONObject json) throws JSONException {
        // Returns null for a null, JSON-null or empty object, so {} does not produce a param with
        // orgType 0.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_ORGANIZATION_UserRoleParam obj = new Api_ORGANIZATION_UserRoleParam();
        obj.orgType=json.optInt("orgType");
        JSONArray ORG_TYPE_LIST_ARRAY=json.optJSONArray("orgTypeList");
        // A missing or non-array key leaves orgTypeList null, which serialize then omits; [] gives
        // a zero-length array.
        if (ORG_TYPE_LIST_ARRAY!=null) {
            int length = ORG_TYPE_LIST_ARRAY.length();
            obj.orgTypeList=new int[length];
            for (int i = 0; i < length; i++) {
                // optInt turns non-numeric or null elements into 0, so the array keeps the JSON
                // length: [3,null,"x"] becomes {3,0,0}.
                obj.orgTypeList[i]=ORG_TYPE_LIST_ARRAY.optInt(i);
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orgType", orgType);
        if (orgTypeList != null) {
            JSONArray ORG_TYPE_LIST_ARRAY=new JSONArray();
            for (int item : orgTypeList) {
                ORG_TYPE_LIST_ARRAY.put(item);
            }
            json.put("orgTypeList", ORG_TYPE_LIST_ARRAY);
        }
        return json;
    }
}
