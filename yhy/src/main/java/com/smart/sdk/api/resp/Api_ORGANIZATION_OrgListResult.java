/*
 * Converts between a JSON object holding an "orgResults" array and a list of
 * Api_ORGANIZATION_OrgInfoListByQueryResult items. The string overload parses the text and hands
 * off to the JSONObject overload. Each array element is converted by that item type's own
 * deserialize, and serialize reverses the process through each item's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgListResult {

    /**
     * 组织机构列表
     */
    public List<Api_ORGANIZATION_OrgInfoListByQueryResult> orgResults;

    public static Api_ORGANIZATION_OrgListResult deserialize(String jsonString) throws JSONException {
        // A null or empty string returns null without parsing. Text that is not a JSON object
        // makes the JSONObject constructor throw JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgListResult deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} yields null rather than an instance with a null list, so
        // callers must null-check the result.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgListResult obj = new Api_ORGANIZATION_OrgListResult();
        {
            JSONArray list = json.optJSONArray("orgResults");
            // A missing key or a non-array value leaves orgResults null. An empty array gives an
            // empty list instead.
            if (list != null) {
                int len = list.length();
                obj.orgResults = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject jobj = list.optJSONObject(i);
                    // Non-object and empty-object elements are skipped, so the list can be shorter
                    // than the array: [{"id":1}, 5, {}] gives one entry.
                    if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
                        continue;
                    }
                    obj.orgResults.add(Api_ORGANIZATION_OrgInfoListByQueryResult.deserialize(jobj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            if (this.orgResults != null) {
                JSONArray list = new JSONArray();
                for (Api_ORGANIZATION_OrgInfoListByQueryResult sub : this.orgResults) {
                    // Null entries are dropped, and a null list omits the "orgResults" key
                    // entirely rather than writing [].
                    if (sub != null) list.put(sub.serialize());
                }
                json.put("orgResults", list);
            }
        }
        return json;
    }

}
