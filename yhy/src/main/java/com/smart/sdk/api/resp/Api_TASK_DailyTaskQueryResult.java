/*
 * Holds one page of daily-task query results: the paging counters, the task list, a rules link and
 * the user's point total. The string overload parses the text and delegates to the JSONObject
 * overload. serialize mirrors that overload key for key and delegates each task to its own
 * serialize. The numeric fields are plain primitives, so an absent key and a zero value look the
 * same after reading.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *APP每日任务查询任务结果
  
 **/
public class Api_TASK_DailyTaskQueryResult {

    /**
     * 总记录数
     */
    public int recordCount;

    /**
     * 每页的大小
     */
    public int recordSize;

    /**
     * 页数
     */
    public int pageNo;

    /**
     * 每页记录条数
     */
    public int pageSize;

    /**
     * 每日任务列表
     */
    public List<Api_TASK_Task> list;

    /**
     * 积分规则跳转地址
     */
    public String pointsRulesUrl;

    /**
     * 用户总积分
     */
    public long pointTotalAmount;

    public static Api_TASK_DailyTaskQueryResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * An empty object or a null input gives null instead of a bean. Each counter falls back to 0
     * when its key is missing or holds a value that is not a number.
     */
    public static Api_TASK_DailyTaskQueryResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TASK_DailyTaskQueryResult bean = new Api_TASK_DailyTaskQueryResult();

        bean.recordCount = jsonObject.optInt("recordCount");

        bean.recordSize = jsonObject.optInt("recordSize");

        bean.pageNo = jsonObject.optInt("pageNo");

        bean.pageSize = jsonObject.optInt("pageSize");

        JSONArray jsonArray_list = jsonObject.optJSONArray("list");
        if (jsonArray_list != null) {
            int len = jsonArray_list.length();
            bean.list = new ArrayList<Api_TASK_Task>(len);
            JSONObject item_list;
            for (int i = 0; i < len; i++) {
                item_list = jsonArray_list.optJSONObject(i);
                // Non-object and empty-object entries are dropped, so the list size can be less
                // than the array length and need not match pageSize or recordCount.
                if (item_list != null && item_list != JSONObject.NULL && item_list.length() > 0) {
                    bean.list.add(Api_TASK_Task.deserialize(item_list));
                }
            }
        }

        // A missing key and a JSON null both leave the URL null.
        if (!jsonObject.isNull("pointsRulesUrl")) {
            bean.pointsRulesUrl = jsonObject.optString("pointsRulesUrl", null);
        }

        // The point total is read as a long. A missing key gives 0, not a sign of absence.
        bean.pointTotalAmount = jsonObject.optLong("pointTotalAmount");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("recordCount", this.recordCount);


        jsonObject.put("recordSize", this.recordSize);


        jsonObject.put("pageNo", this.pageNo);


        jsonObject.put("pageSize", this.pageSize);


        if (this.list != null) {
            JSONArray jsonArray = new JSONArray();

            for (Api_TASK_Task item : this.list) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }

            jsonObject.put("list", jsonArray);
        }

        // The URL key is written only when it is set, but the counters and the total are always
        // written, zeros included.
        if (this.pointsRulesUrl != null) {
            jsonObject.put("pointsRulesUrl", this.pointsRulesUrl);
        }


        jsonObject.put("pointTotalAmount", this.pointTotalAmount);

        return jsonObject;
    }

}
