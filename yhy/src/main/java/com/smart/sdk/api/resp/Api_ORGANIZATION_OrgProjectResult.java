/*
 * Converts two lists of Api_ORGANIZATION_DescBean, "places" and "sports", between JSON arrays and
 * Java lists. Each key is handled in its own independent block in both directions. As a result,
 * one list being missing or malformed never affects the other. Converting each element is left to
 * Api_ORGANIZATION_DescBean.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgProjectResult {

    /**
     * 场地列表
     */
    public List<Api_ORGANIZATION_DescBean> places;
    /**
     * 运动项目列表
     */
    public List<Api_ORGANIZATION_DescBean> sports;

    public static Api_ORGANIZATION_OrgProjectResult deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null. Otherwise the text must parse as a JSON object, or
        // JSONException is thrown.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ORGANIZATION_OrgProjectResult deserialize(JSONObject json) throws JSONException {
        // {} returns null, while {"places":[]} returns an instance whose places is empty and whose
        // sports is null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgProjectResult obj = new Api_ORGANIZATION_OrgProjectResult();
        {
            JSONArray list = json.optJSONArray("places");
            // If "places" is missing or not an array, the field stays null; an empty array gives
            // an empty list.
            if (list != null) {
                int len = list.length();
                // The capacity is the raw array length. That is only an upper bound, because
                // skipped elements are never added.
                obj.places = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject jobj = list.optJSONObject(i);
                    // Elements that are not objects, or are empty objects, are skipped: [{"n":1},
                    // null, {}] yields a list of one.
                    if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
                        continue;
                    }
                    obj.places.add(Api_ORGANIZATION_DescBean.deserialize(jobj));
                }
            }
        }
        {
            // "sports" goes through the same filtering as "places", so the two lists follow
            // identical rules for missing keys and bad elements.
            JSONArray list = json.optJSONArray("sports");
            if (list != null) {
                int len = list.length();
                obj.sports = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject jobj = list.optJSONObject(i);
                    if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
                        continue;
                    }
                    obj.sports.add(Api_ORGANIZATION_DescBean.deserialize(jobj));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        {
            if (this.places != null) {
                JSONArray list = new JSONArray();
                for (Api_ORGANIZATION_DescBean sub : this.places) {
                    // Null entries are dropped, so the written array can be shorter than the list.
                    if (sub != null) list.put(sub.serialize());
                }
                // The key is written even for an empty list, giving [], but is left out entirely
                // when the field is null.
                json.put("places", list);
            }
        }
        {
            if (this.sports != null) {
                JSONArray list = new JSONArray();
                for (Api_ORGANIZATION_DescBean sub : this.sports) {
                    if (sub != null) list.put(sub.serialize());
                }
                // sports follows the same null-omission and null-entry rules as places.
                json.put("sports", list);
            }
        }
        return json;
    }

}
