/*
 * Carries one page of order lines with a total count and paging numbers, and converts it to and
 * from JSON. deserialize(String) parses text and passes it to deserialize(JSONObject), which
 * builds each element through Api_TRADEMANAGER_DetailOrder.deserialize; serialize calls each
 * element's serialize in turn.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_DetailOrderList {

    /**
     * 订单列表
     */
    public List<Api_TRADEMANAGER_DetailOrder> list;
    /**
     * 总记录数
     */
    public long totalCount;
    /**
     * 当前页码
     */
    public int pageIndex;
    /**
     * 每页记录数
     */
    public int pageSize;

    public static Api_TRADEMANAGER_DetailOrderList deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    public static Api_TRADEMANAGER_DetailOrderList deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_DetailOrderList model = new Api_TRADEMANAGER_DetailOrderList();

            // Elements that are not non-empty objects are filtered out before
            // Api_TRADEMANAGER_DetailOrder.deserialize, which would return null for {} anyway.
            // This keeps null entries out of list, so list.size() can be smaller than the JSON
            // array.
            JSONArray jsonArray = json.optJSONArray("list");
            if (jsonArray != null) {
                int length = jsonArray.length();
                model.list = new ArrayList<Api_TRADEMANAGER_DetailOrder>(length);
                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                        model.list.add(Api_TRADEMANAGER_DetailOrder.deserialize(jsonObject));
                    }
                }
            }
            // Paging keys that are missing read as 0; totalCount is taken from the JSON as given
            // and is never computed from list.
            model.totalCount = json.optLong("totalCount");
            model.pageIndex = json.optInt("pageIndex");
            model.pageSize = json.optInt("pageSize");

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.list != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_TRADEMANAGER_DetailOrder value : list) {
                // Null entries are skipped, so the written array may be shorter than list.
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }
            json.put("list", jsonArray);
        }
        json.put("totalCount", totalCount);
        json.put("pageIndex", pageIndex);
        json.put("pageSize", pageSize);

        return json;
    }
}
