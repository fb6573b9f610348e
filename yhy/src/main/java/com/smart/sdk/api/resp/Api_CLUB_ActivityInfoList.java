/*
 * Holds one page of club activities together with paging flags and a comment count. deserialize
 * reads pageNo, hasNext and commentNum directly and passes each non-empty object in
 * activityDetailInfoList to Api_CLUB_ActivityDetailInfo.deserialize. serialize reverses this by
 * calling each detail's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityInfoList {

    public static Api_CLUB_ActivityInfoList deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CLUB_ActivityInfoList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ActivityInfoList instance = new Api_CLUB_ActivityInfoList();

        // A missing pageNo or commentNum reads as 0, and a missing hasNext reads as false. The
        // string "true" also reads as true.
        instance.pageNo = json.optInt("pageNo");

        instance.hasNext = json.optBoolean("hasNext");

        JSONArray activityDetailInfoListArray = json.optJSONArray("activityDetailInfoList");
        if (activityDetailInfoListArray != null) {
            int objectLength = activityDetailInfoListArray.length();
            instance.activityDetailInfoList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject activityDetailInfoListObject = activityDetailInfoListArray.optJSONObject(objectIndex);
                // Skipping empty and non-object entries means the list can be shorter than the
                // array: [{"activityId":3}, null, {}] gives one item.
                if (activityDetailInfoListObject == null || activityDetailInfoListObject == JSONObject.NULL || activityDetailInfoListObject.length() <= 0) {
                    continue;
                }
                instance.activityDetailInfoList.add(Api_CLUB_ActivityDetailInfo.deserialize(activityDetailInfoListObject));
            }
        }

        instance.commentNum = json.optInt("commentNum");


        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("pageNo", pageNo);

        json.put("hasNext", hasNext);

        // A null list leaves the key out. Otherwise the array is written even when it is empty, so
        // deserializing it again gives an empty list rather than null.
        if(activityDetailInfoList != null){
            JSONArray activityDetailInfoListArray = new JSONArray();
            for(Api_CLUB_ActivityDetailInfo activityDetailInfoList : activityDetailInfoList){
                if(activityDetailInfoList != null){
                    activityDetailInfoListArray.put(activityDetailInfoList.serialize());
                }
            }
            json.put("activityDetailInfoList", activityDetailInfoListArray);
        }


        json.put("commentNum", commentNum);


        return json;
    }



    public int pageNo;
    public boolean hasNext;
    public java.util.List<Api_CLUB_ActivityDetailInfo> activityDetailInfoList;
    public int commentNum;
}
