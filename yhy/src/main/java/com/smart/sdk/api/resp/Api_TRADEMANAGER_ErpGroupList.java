/*
 * Carries a page of group records together with paging info and a total, and converts it to and
 * from JSON. deserialize(JSONObject) builds each list element through
 * Api_TRADEMANAGER_ErpGroup.deserialize and the paging block through the page type's own
 * deserialize; serialize walks the same fields in the same order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ErpGroupList {

    /**
     * 期信息列表
     */
    public List<Api_TRADEMANAGER_ErpGroup> erpGroups;
    /**
     * 分页信息
     */
    public Api_TRADEMANAGER_PageInfo pageInfo;
    /**
     * 总条数
     */
    public long totalNum;

    public static Api_TRADEMANAGER_ErpGroupList deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    public static Api_TRADEMANAGER_ErpGroupList deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_ErpGroupList model = new Api_TRADEMANAGER_ErpGroupList();

            // Only non-empty objects reach Api_TRADEMANAGER_ErpGroup.deserialize, which returns
            // null for {}; this keeps nulls and non-object entries out of erpGroups, so the list
            // can be shorter than the JSON array.
            JSONArray jsonArray = json.optJSONArray("erpGroups");
            if (jsonArray != null) {
                int length = jsonArray.length();
                model.erpGroups = new ArrayList<Api_TRADEMANAGER_ErpGroup>(length);
                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                        model.erpGroups.add(Api_TRADEMANAGER_ErpGroup.deserialize(jsonObject));
                    }
                }
            }
            // The page type's deserialize receives null when pageInfo is missing or is not an
            // object.
            model.pageInfo = Api_TRADEMANAGER_PageInfo.deserialize(json.optJSONObject("pageInfo"));
            // totalNum is read as given and has no link to erpGroups.size(); a missing key reads
            // as 0.
            model.totalNum = json.optLong("totalNum");

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.erpGroups != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_TRADEMANAGER_ErpGroup value : erpGroups) {
                // Null entries are skipped, so the written array can be shorter than erpGroups.
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }
            json.put("erpGroups", jsonArray);
        }
        if (this.pageInfo != null) {
            json.put("pageInfo", pageInfo.serialize());
        }
        json.put("totalNum", totalNum);

        return json;
    }
}
