/*
 * Converts a list of point records, together with a total count and a day label, between JSON and
 * a bean. The string overload parses and delegates, and the record list is built by calling
 * deserialize on each nested object. serialize reverses the mapping, and each list entry
 * serializes itself.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *用户今日步数三天记录列表
  
 **/
public class Api_TRACK_HomePointList {

    /**
     * 积分列表记录
     */
    public List<Api_TRACK_TotalPoint> totalPointList;

    /**
     * 总记录数
     */
    public int totalCount;

    /**
     * 统计的时间
     */
    public String beforeDay;

    public static Api_TRACK_HomePointList deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_TRACK_HomePointList deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_HomePointList bean = new Api_TRACK_HomePointList();

        // If "totalPointList" is missing or is not an array, the list stays null. Otherwise
        // entries that are not objects, or are empty objects, are skipped, so totalCount can
        // exceed the list size.
        JSONArray jsonArray_totalPointList = jsonObject.optJSONArray("totalPointList");
        if (jsonArray_totalPointList != null) {
            int len = jsonArray_totalPointList.length();
            bean.totalPointList = new ArrayList<Api_TRACK_TotalPoint>(len);
            JSONObject item_totalPointList;
            for (int i = 0; i < len; i++) {
                item_totalPointList = jsonArray_totalPointList.optJSONObject(i);
                if (item_totalPointList != null && item_totalPointList != JSONObject.NULL && item_totalPointList.length() > 0) {
                    bean.totalPointList.add(Api_TRACK_TotalPoint.deserialize(item_totalPointList));
                }
            }
        }

        bean.totalCount = jsonObject.optInt("totalCount");

        // beforeDay is kept as the raw string; nothing parses it as a date here.
        if (!jsonObject.isNull("beforeDay")) {
            bean.beforeDay = jsonObject.optString("beforeDay", null);
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        // A null list is omitted from the output, and null entries inside the list are skipped.
        if (this.totalPointList != null) {
            JSONArray jsonArray = new JSONArray();

            for (Api_TRACK_TotalPoint item : this.totalPointList) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }

            jsonObject.put("totalPointList", jsonArray);
        }


        jsonObject.put("totalCount", this.totalCount);


        if (this.beforeDay != null) {
            jsonObject.put("beforeDay", this.beforeDay);
        }

        return jsonObject;
    }

}
