/*
 * Maps one page of complaint options and its paging numbers (page size, page number, total count)
 * between a JSON object and public fields. deserialize(String) parses the text and defers to
 * deserialize(JSONObject), which builds each option through the option type's own deserialize;
 * serialize calls each option's serialize in list order. The paging numbers are copied as sent,
 * with nothing checked against the list length.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ComplaintOptionInfoList {
    public List<Api_RESOURCECENTER_ComplaintOptionInfo> complaintOptionInfos;
    /**
     * 每页数量
     */
    public int pageSize;
    /**
     * 第几页
     */
    public int pageNo;
    /**
     * 总数
     */
    public int totalCount;

    public static Api_RESOURCECENTER_ComplaintOptionInfoList deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    /**
     * Null, JSON null or an object with no keys returns null.
     */
    public static Api_RESOURCECENTER_ComplaintOptionInfoList deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ComplaintOptionInfoList target = new Api_RESOURCECENTER_ComplaintOptionInfoList();
        // The list stays null when its key is missing or not an array; entries that are not
        // objects, or are empty objects, are skipped. For example, [{"id":1}, "x", {}] gives a
        // list of one option.
        JSONArray array_0 = jsonObj.optJSONArray("complaintOptionInfos");
        if (array_0 != null) {
            int length_0 = array_0.length();
            target.complaintOptionInfos = new ArrayList<Api_RESOURCECENTER_ComplaintOptionInfo>(length_0);
            for (int i = 0; i < length_0; ++i) {
                JSONObject obj_0 = array_0.optJSONObject(i);
                if (obj_0 != null && (obj_0 != JSONObject.NULL) && obj_0.length() > 0) {
                    target.complaintOptionInfos.add(Api_RESOURCECENTER_ComplaintOptionInfo.deserialize(obj_0));
                }
            }
        }
        // optInt gives 0 for missing or non-numeric values, so an absent pageNo reads as 0.
        target.pageSize = jsonObj.optInt("pageSize");
        target.pageNo = jsonObj.optInt("pageNo");
        target.totalCount = jsonObj.optInt("totalCount");
        return target;
    }


    /**
     * A null list is left out of the output, while an empty list is written as []; null options
     * are skipped.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (complaintOptionInfos != null) {
            JSONArray array_0 = new JSONArray();
            for (int i = 0; i < complaintOptionInfos.size(); ++i) {
                Api_RESOURCECENTER_ComplaintOptionInfo it = complaintOptionInfos.get(i);
                if (it == null) {
                    continue;
                }
                array_0.put(it.serialize());
            }
            obj.put("complaintOptionInfos", array_0);
        }
        // The paging numbers are always written, even when they were never set and are still 0.
        obj.put("pageSize", pageSize);
        obj.put("pageNo", pageNo);
        obj.put("totalCount", totalCount);
        return obj;
    }
    
}
