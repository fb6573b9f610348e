/*
 * Holds one page of rule records together with a total count and paging info, converted to and
 * from JSON with org.json. Reading builds the list through LeasePlanRuleVO.deserialize, reads the
 * count, then hands paging to PageInfo. Writing follows the same order and calls serialize on each
 * child.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanRuleListVO {
    /**
     * 类：{@link Api_ITEMS_LeasePlanRuleVO LeasePlanRuleVO}.
     */
    public List<Api_ITEMS_LeasePlanRuleVO> leasePlanRuleVOList;

    /**
     * 共计多少条数据.
     */
    public int totalCount;

    /**
     * 类：{@link Api_ITEMS_PageInfo PageInfo}.
     */
    public Api_ITEMS_PageInfo pageInfo;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanRuleListVO deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanRuleListVO deserialize(JSONObject json) throws JSONException {
        // Returns null for {} as well as for null, so an empty body gives no model.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanRuleListVO model = new Api_ITEMS_LeasePlanRuleListVO();

        if (json.optJSONArray("leasePlanRuleVOList") != null) {
            JSONArray arr = json.optJSONArray("leasePlanRuleVOList");
            int len = arr.length();
            model.leasePlanRuleVOList = new ArrayList<Api_ITEMS_LeasePlanRuleVO>(len);
            for (int i = 0; i < len; i++) {
                JSONObject item = arr.optJSONObject(i);
                // Non-object and empty elements are skipped. LeasePlanRuleVO.deserialize returns
                // an instance for any non-empty object, so parsing adds no nulls, though the list
                // may be shorter than the array.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                model.leasePlanRuleVOList.add(Api_ITEMS_LeasePlanRuleVO.deserialize(item));
            }
        }

        // totalCount is read separately from the list, so it need not equal the list size. A
        // missing key gives 0.
        model.totalCount = json.optInt("totalCount");

        model.pageInfo = Api_ITEMS_PageInfo.deserialize(json.optJSONObject("pageInfo"));

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // A null list means no key, while an empty list still writes an empty array. Null entries
        // are skipped.
        if (this.leasePlanRuleVOList != null) {
            JSONArray arr = new JSONArray();
            for (Api_ITEMS_LeasePlanRuleVO val : this.leasePlanRuleVOList) {
                if (val != null) {
                    arr.put(val.serialize());
                }
            }
            json.put("leasePlanRuleVOList", arr);
        }

        json.put("totalCount", this.totalCount);

        if (this.pageInfo != null) {
            json.put("pageInfo", this.pageInfo.serialize());
        }

        return json;
    }
}
