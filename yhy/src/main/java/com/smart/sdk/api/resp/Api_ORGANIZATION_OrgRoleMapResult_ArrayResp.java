/*
 * Wraps a list of Api_ORGANIZATION_OrgRoleMapResult under the single key "value", so an array can
 * travel inside a JSON object. Parsing filters the array elements and delegates each one to
 * Api_ORGANIZATION_OrgRoleMapResult.deserialize. serialize does the reverse through each item's
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgRoleMapResult_ArrayResp {

    public List<Api_ORGANIZATION_OrgRoleMapResult> value;

    public static Api_ORGANIZATION_OrgRoleMapResult_ArrayResp deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null. Anything else must parse as a JSON object or
        // JSONException is thrown.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgRoleMapResult_ArrayResp deserialize(JSONObject json) throws JSONException {
        // {} returns null, while {"value":[]} returns an instance holding an empty list.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgRoleMapResult_ArrayResp obj = new Api_ORGANIZATION_OrgRoleMapResult_ArrayResp();
        {
            JSONArray list = json.optJSONArray("value");
            // A missing or non-array "value" leaves the list null.
            if (list != null) {
                int len = list.length();
                obj.value = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject jobj = list.optJSONObject(i);
                    // Skipping empty and non-object elements means each remaining element is
                    // non-empty. Because of that, Api_ORGANIZATION_OrgRoleMapResult.deserialize
                    // never returns null here and the list holds no nulls.
                    if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
                        continue;
                    }
                    obj.value.add(Api_ORGANIZATION_OrgRoleMapResult.deserialize(jobj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            if (this.value != null) {
                JSONArray list = new JSONArray();
                for (Api_ORGANIZATION_OrgRoleMapResult sub : this.value) {
                    // Null items are dropped, and a null list omits "value" entirely.
                    if (sub != null) list.put(sub.serialize());
                }
                json.put("value", list);
            }
        }
        return json;
    }

}
