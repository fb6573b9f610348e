/*
 * Converts one page of a user's video list between JSON and a plain bean with public fields. The
 * string overload parses the text and hands the object to the JSONObject overload, which fills the
 * page number, the next-page flag and the nested list. serialize goes the other way and calls
 * serialize on each element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *返回结果
  
 **/
public class Api_SNSCENTER_UserVideoPageResult {

    /**
     * 页码
     */
    public int pageNo;

    /**
     * 是否有下页
     */
    public boolean hasNext;

    /**
     * 视频信息列表
     */
    public List<Api_SNSCENTER_UgcInfoResult> ugcInfoResultList;

    public static Api_SNSCENTER_UserVideoPageResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a null, NULL-sentinel or empty object, so "{}" gives null rather than a
     * bean with defaults. A missing or non-numeric "pageNo" reads as 0, and a missing "hasNext"
     * reads as false.
     */
    public static Api_SNSCENTER_UserVideoPageResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_UserVideoPageResult bean = new Api_SNSCENTER_UserVideoPageResult();

        bean.pageNo = jsonObject.optInt("pageNo");

        bean.hasNext = jsonObject.optBoolean("hasNext");

        // When "ugcInfoResultList" is absent or not an array, the field stays null, so callers
        // must tell a null list apart from an empty one.
        JSONArray jsonArray_ugcInfoResultList = jsonObject.optJSONArray("ugcInfoResultList");
        if (jsonArray_ugcInfoResultList != null) {
            int len = jsonArray_ugcInfoResultList.length();
            bean.ugcInfoResultList = new ArrayList<Api_SNSCENTER_UgcInfoResult>(len);
            JSONObject item_ugcInfoResultList;
            for (int i = 0; i < len; i++) {
                item_ugcInfoResultList = jsonArray_ugcInfoResultList.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than the array: [{"a":1}, {}, 3] yields one entry.
                if (item_ugcInfoResultList != null && item_ugcInfoResultList != JSONObject.NULL && item_ugcInfoResultList.length() > 0) {
                    bean.ugcInfoResultList.add(Api_SNSCENTER_UgcInfoResult.deserialize(item_ugcInfoResultList));
                }
            }
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("pageNo", this.pageNo);


        jsonObject.put("hasNext", this.hasNext);


        // A null list leaves the key out entirely, and null elements are dropped rather than
        // written.
        if (this.ugcInfoResultList != null) {
            JSONArray jsonArray = new JSONArray();

            for (Api_SNSCENTER_UgcInfoResult item : this.ugcInfoResultList) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }

            jsonObject.put("ugcInfoResultList", jsonArray);
        }
        return jsonObject;
    }

}
