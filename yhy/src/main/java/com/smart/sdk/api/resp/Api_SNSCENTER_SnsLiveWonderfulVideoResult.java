/*
 * Wraps one page of highlight records with its paging counters, converting to and from org.json.
 * deserialize reads the counters, then turns each object in the "list" array into an
 * Api_SNSCENTER_SnsLiveWonderfulVideo through that class's deserialize. serialize reverses this by
 * calling serialize on each element. Entries that are not usable objects are dropped in both
 * directions, so list positions may not match the source array.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播集锦result
 */
public class Api_SNSCENTER_SnsLiveWonderfulVideoResult {

    /**
     * 页码
     */
    public int pageNo;

    /**
     * 每页大小
     */
    public int pageSize;

    /**
     * 总数量
     */
    public int totalCount;

    /**
     * 是否有下一页
     */
    public boolean hasNext;

    /**
     * 直播集锦
     */
    public List<Api_SNSCENTER_SnsLiveWonderfulVideo> list;


    public static Api_SNSCENTER_SnsLiveWonderfulVideoResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_SNSCENTER_SnsLiveWonderfulVideoResult deserialize(JSONObject jsonObject) throws JSONException {
        // "{}" yields null rather than an empty page.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_SnsLiveWonderfulVideoResult object  = new Api_SNSCENTER_SnsLiveWonderfulVideoResult();

        object.pageNo = jsonObject.optInt("pageNo");

        object.pageSize = jsonObject.optInt("pageSize");

        object.totalCount = jsonObject.optInt("totalCount");

        // optBoolean gives false when "hasNext" is missing, so an absent flag reads as no next
        // page.
        object.hasNext = jsonObject.optBoolean("hasNext");


        JSONArray listJsonArray = jsonObject.optJSONArray("list");
        if (listJsonArray != null) {
            int listLength =listJsonArray.length();
            object.list = new ArrayList<Api_SNSCENTER_SnsLiveWonderfulVideo>(listLength);
            Api_SNSCENTER_SnsLiveWonderfulVideo listItem = null;
            JSONObject listItemJsonJsonObject = null;

            for (int i = 0; i < listLength; i++) {
                listItem = null;
                // optJSONObject returns null for a JSON null or a non-object value at this index.
                listItemJsonJsonObject = listJsonArray.optJSONObject(i);
                // Skipped entries shrink the list, so [{"liveId":1}, null, {}] produces a list of
                // one element; because empty objects are filtered here, the element deserialize
                // below never receives one.
                if (listItemJsonJsonObject == null || listItemJsonJsonObject == JSONObject.NULL ||
                    listItemJsonJsonObject.length() <= 0) {
                    continue;
                }
                listItem = Api_SNSCENTER_SnsLiveWonderfulVideo.deserialize(listItemJsonJsonObject);
                object.list.add(listItem);
            }
        }

        return object;
    }

    /**
     * pageNo, pageSize, totalCount and hasNext are written as stored and are not recomputed from
     * the list.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("pageNo", Api_SNSCENTER_SnsLiveWonderfulVideoResult.this.pageNo);

        jsonObject.put("pageSize", Api_SNSCENTER_SnsLiveWonderfulVideoResult.this.pageSize);

        jsonObject.put("totalCount", Api_SNSCENTER_SnsLiveWonderfulVideoResult.this.totalCount);

        jsonObject.put("hasNext", Api_SNSCENTER_SnsLiveWonderfulVideoResult.this.hasNext);

        if (Api_SNSCENTER_SnsLiveWonderfulVideoResult.this.list!= null) {
            JSONArray listJsonArray = new JSONArray();
            JSONObject listItemJsonJsonObject = null;

            for (Api_SNSCENTER_SnsLiveWonderfulVideo listItem : Api_SNSCENTER_SnsLiveWonderfulVideoResult.this.list) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (listItem != null) {
                    listItemJsonJsonObject = listItem.serialize();
                    listJsonArray.put(listItemJsonJsonObject);
                }
            }

            jsonObject.put("list", listJsonArray);
        }

        return jsonObject;
    }

}
