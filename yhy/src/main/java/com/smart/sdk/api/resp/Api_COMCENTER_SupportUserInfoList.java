/*
 * Holds pageNo, hasNext, count and a list of Api_COMCENTER_SupportUserInfo records, and converts
 * them to and from JSON. Each list element is handed to that class's deserialize or serialize, so
 * the element rules come from there.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_SupportUserInfoList {
    public int pageNo;
    /** 是否有下一页 */
    public boolean hasNext;
    public List<Api_COMCENTER_SupportUserInfo> supportUserInfoList;
    public int count;

    public static Api_COMCENTER_SupportUserInfoList deserialize(String json)
            throws JSONException {
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMCENTER_SupportUserInfoList deserialize(JSONObject json)
            throws JSONException {
        // Null, JSON null or {} input returns null instead of an object with default fields.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMCENTER_SupportUserInfoList r = new Api_COMCENTER_SupportUserInfoList();
        r.pageNo = json.optInt("pageNo");
        // optBoolean gives false and optInt gives 0 when the key is missing.
        r.hasNext = json.optBoolean("hasNext");
        JSONArray supportUserInfoListJson = json
                .optJSONArray("supportUserInfoList");
        // A missing or non-array value leaves the list null, while [] yields an empty list, so the
        // two cases stay distinguishable.
        if (supportUserInfoListJson != null) {
            int supportUserInfoListSize = supportUserInfoListJson.length();
            r.supportUserInfoList = new ArrayList<Api_COMCENTER_SupportUserInfo>(
                    supportUserInfoListSize);
            for (int i = 0; i < supportUserInfoListSize; ++i) {
                JSONObject supportUserInfoListObj = supportUserInfoListJson
                        .optJSONObject(i);
                // Non-object, null and {} elements are dropped. So
                // [{"userId":1},{},null,{"userId":2}] yields two entries, and list positions need
                // not match array indexes.
                if (supportUserInfoListObj == null
                        || supportUserInfoListObj == JSONObject.NULL
                        || supportUserInfoListObj.length() <= 0)
                    continue;
                r.supportUserInfoList
                        .add(Api_COMCENTER_SupportUserInfo
                                .deserialize(supportUserInfoListObj));
            }
        }
        r.count = json.optInt("count");
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("pageNo", pageNo);
        json.put("hasNext", hasNext);
        // Null elements are skipped when writing, and a null list leaves out the key entirely
        // rather than writing [].
        if (supportUserInfoList != null) {
            JSONArray supportUserInfoListJson = new JSONArray();
            for (Api_COMCENTER_SupportUserInfo e : supportUserInfoList) {
                if (e != null)
                    supportUserInfoListJson.put(e.serialize());
            }
            json.put("supportUserInfoList", supportUserInfoListJson);
        }
        json.put("count", count);
        return json;
    }
}
