/*
 * Maps one group record (id, title, start and end times, day and people counts, group number, line
 * and list names) to and from JSON. deserialize(String) parses text and passes it to
 * deserialize(JSONObject), which reads each key on its own; serialize writes the numeric fields
 * every time and the strings only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ErpGroup {

    /**
     * 期id
     */
    public int groupId;
    /**
     * 团期标题
     */
    public String title;
    /**
     * 开始时间
     */
    public long startDate;
    /**
     * 结束时间
     */
    public long endDate;
    /**
     * 行程天数
     */
    public int dayNum;
    /**
     * 出游人数
     */
    public int peopleNum;
    /**
     * 团号
     */
    public String groupNum;
    /**
     * 线路名称
     */
    public String lineName;
    /**
     * 清单名称
     */
    public String listName;

    public static Api_TRADEMANAGER_ErpGroup deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    public static Api_TRADEMANAGER_ErpGroup deserialize(JSONObject json) throws JSONException {
        // Null, JSON null and an empty object all return null rather than an instance with default
        // fields.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_ErpGroup model = new Api_TRADEMANAGER_ErpGroup();

            // optInt gives 0 when groupId is absent or not numeric, so a 0 here cannot be told
            // apart from a missing id, and serialize writes it back as 0.
            model.groupId = json.optInt("groupId");
            if (!json.isNull("title")) {
                model.title = json.optString("title", null);
            }
            // startDate and endDate are read independently: nothing checks that endDate is not
            // before startDate, and dayNum is read from its own key rather than derived from the
            // two dates.
            model.startDate = json.optLong("startDate");
            model.endDate = json.optLong("endDate");
            model.dayNum = json.optInt("dayNum");
            model.peopleNum = json.optInt("peopleNum");
            if (!json.isNull("groupNum")) {
                model.groupNum = json.optString("groupNum", null);
            }
            if (!json.isNull("lineName")) {
                model.lineName = json.optString("lineName", null);
            }
            if (!json.isNull("listName")) {
                model.listName = json.optString("listName", null);
            }

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("groupId", groupId);
        if (this.title != null) {
            json.put("title", title);
        }
        json.put("startDate", startDate);
        json.put("endDate", endDate);
        json.put("dayNum", dayNum);
        json.put("peopleNum", peopleNum);
        if (this.groupNum != null) {
            json.put("groupNum", groupNum);
        }
        if (this.lineName != null) {
            json.put("lineName", lineName);
        }
        if (this.listName != null) {
            json.put("listName", listName);
        }

        return json;
    }
}
