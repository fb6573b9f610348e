/*
 * Holds one course purchase record and converts it to and from JSON: course ids and names, class
 * count, total cost in fen, venue, a validity range and a list of schedule entries. deserialize
 * fills the scalar fields directly and hands each array element to the schedule entry type's own
 * deserialize; serialize does the reverse through each entry's serialize. Absent numbers become 0
 * and absent strings stay null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_TrainLessonInfo {

    /**
     * courseId:课程ID
     */
    public long courseId;

    public String courseLabel;

    public String courseName;

    /**
     * classTimes:课时
     */
    public int classTimes;

    /**
     * totalCost:总共支付金额，单位分
     */
    public long totalCost;

    public String placeName;

    /**
     * placeOrgId:场馆ID
     */
    public long placeOrgId;

    /**
     * courseCycleBegin:生效周期
     */
    public long courseCycleBegin;

    /**
     * courseCycleEnd:生效周期
     */
    public long courseCycleEnd;

    /**
     * courseClassPeriodInfos:上课排期信息
     */
    public List<Api_TRADEMANAGER_CourseClassPeriodInfo> courseClassPeriodInfos;

    public static Api_TRADEMANAGER_TrainLessonInfo deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_TrainLessonInfo deserialize(JSONObject json) throws JSONException {
        // An object with no keys yields null rather than an instance with defaults, so callers
        // must check for null even when the server sent {}.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_TrainLessonInfo obj = new Api_TRADEMANAGER_TrainLessonInfo();
        obj.courseId = json.optLong("courseId");
        if (!json.isNull("courseLabel")) obj.courseLabel = json.optString("courseLabel", null);
        if (!json.isNull("courseName")) obj.courseName = json.optString("courseName", null);
        obj.classTimes = json.optInt("classTimes");
        // The amount is in fen per the field comment, so 1999 means 19.99 yuan.
        obj.totalCost = json.optLong("totalCost");
        if (!json.isNull("placeName")) obj.placeName = json.optString("placeName", null);
        obj.placeOrgId = json.optLong("placeOrgId");
        obj.courseCycleBegin = json.optLong("courseCycleBegin");
        obj.courseCycleEnd = json.optLong("courseCycleEnd");
        // optJSONArray gives null when the key is absent, null or not an array; the list field
        // then stays null rather than empty.
        JSONArray courseClassPeriodInfosArr = json.optJSONArray("courseClassPeriodInfos");
        if (courseClassPeriodInfosArr != null) {
            int n = courseClassPeriodInfosArr.length();
            obj.courseClassPeriodInfos = new ArrayList<Api_TRADEMANAGER_CourseClassPeriodInfo>(n);
            for (int i = 0; i < n; i++) {
                JSONObject item = courseClassPeriodInfosArr.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than its capacity n: for [{...}, {}, 7] only the first element is
                // added.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                obj.courseClassPeriodInfos.add(Api_TRADEMANAGER_CourseClassPeriodInfo.deserialize(item));
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("courseId", courseId);
        if (courseLabel != null) json.put("courseLabel", courseLabel);
        if (courseName != null) json.put("courseName", courseName);
        json.put("classTimes", classTimes);
        json.put("totalCost", totalCost);
        if (placeName != null) json.put("placeName", placeName);
        json.put("placeOrgId", placeOrgId);
        json.put("courseCycleBegin", courseCycleBegin);
        json.put("courseCycleEnd", courseCycleEnd);
        // A null list omits the key, while an empty list writes []; null items are dropped.
        if (courseClassPeriodInfos != null) {
            JSONArray courseClassPeriodInfosArr = new JSONArray();
            for (Api_TRADEMANAGER_CourseClassPeriodInfo item : courseClassPeriodInfos) {
                if (item == null) continue;
                courseClassPeriodInfosArr.put(item.serialize());
            }
            json.put("courseClassPeriodInfos", courseClassPeriodInfosArr);
        }
        return json;
    }

}
