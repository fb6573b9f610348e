/*
 * Holds one page of user results with paging counters and a pending-approval count, and converts
 * it to and from org.json objects. deserialize(String) parses the text and passes the object to
 * deserialize(JSONObject). That overload fills each scalar from its key with optInt or optBoolean
 * defaults and builds the list one element at a time through the user result's own deserialize.
 * serialize walks the fields in the same key order and calls each user result's serialize, so the
 * two methods mirror each other key for key.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职员页返回结果
 *
 */
public class Api_ORGANIZATION_StaffBasePageResult {
    /**
     * 页码
     */
    public int pageNo;

    /**
     * 每页条数
     */
    public int pageSize;

    /**
     * 总条数
     */
    public int totalCount;

    /**
     * 是否有下一页
     */
    public boolean hasNext;

    /**
     * 用户结果
     */
    public List<Api_ORGANIZATION_UserResult> list;

    /**
     * 待审核人员数
     */
    public int needApprovedCount;

    /**
     * Null or empty text yields null without parsing; any other text that is not a JSON object
     * makes the JSONObject constructor throw JSONException.
     */
    public static Api_ORGANIZATION_StaffBasePageResult deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * An empty object also yields null, so the text "{}" returns null rather than an instance with
     * all-zero fields; missing numeric keys read as 0 and a missing hasNext reads as false.
     */
    public static Api_ORGANIZATION_StaffBasePageResult deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffBasePageResult obj = new Api_ORGANIZATION_StaffBasePageResult();
        obj.pageNo = jsonObj.optInt("pageNo");
        obj.pageSize = jsonObj.optInt("pageSize");
        obj.totalCount = jsonObj.optInt("totalCount");
        obj.hasNext = jsonObj.optBoolean("hasNext");
        {
            // optJSONArray gives null both for a missing key and for a non-array value, and then
            // list stays null, whereas an empty array gives an empty list.
            JSONArray arr = jsonObj.optJSONArray("list");
            if (arr != null) {
                int count = arr.length();
                obj.list = new ArrayList<Api_ORGANIZATION_UserResult>(count);
                for (int i = 0; i < count; i++) {
                    JSONObject itemObj = arr.optJSONObject(i);
                    // Entries that are not objects, are JSON null, or are empty objects are
                    // dropped, so list can be shorter than the array: [{"a":1}, null, {}] gives
                    // one element.
                    if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0) {
                        continue;
                    }
                    Api_ORGANIZATION_UserResult item = Api_ORGANIZATION_UserResult.deserialize(itemObj);
                    obj.list.add(item);
                }
            }
        }
        obj.needApprovedCount = jsonObj.optInt("needApprovedCount");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("pageNo", this.pageNo);
        jsonObj.put("pageSize", this.pageSize);
        jsonObj.put("totalCount", this.totalCount);
        jsonObj.put("hasNext", this.hasNext);
        // A null list is left out of the output entirely, while null elements inside a non-null
        // list are skipped.
        if (this.list != null) {
            JSONArray arr = new JSONArray();
            for (Api_ORGANIZATION_UserResult item : this.list) {
                if (item != null) {
                    arr.put(item.serialize());
                }
            }
            jsonObj.put("list", arr);
        }
        jsonObj.put("needApprovedCount", this.needApprovedCount);
        return jsonObj;
    }
}
