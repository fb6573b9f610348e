/*
 * Wraps an activity's sign-up counts together with the member entries behind them. deserialize
 * reads the three counts and converts each non-empty object in activityMemberList through
 * Api_CLUB_ActivityMemberInfo.deserialize. serialize writes the counts and rebuilds the array
 * through each member's serialize. The counts are taken as given and are never compared with the
 * list size.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityMemberDetailInfo {

    public static Api_CLUB_ActivityMemberDetailInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CLUB_ActivityMemberDetailInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ActivityMemberDetailInfo instance = new Api_CLUB_ActivityMemberDetailInfo();

        // Each count is 0 when its key is missing or not numeric.
        instance.limitNum = json.optInt("limitNum");

        instance.alreadySignTotalNum = json.optInt("alreadySignTotalNum");

        instance.replaceSignUpNum = json.optInt("replaceSignUpNum");

        JSONArray activityMemberListArray = json.optJSONArray("activityMemberList");
        if (activityMemberListArray != null) {
            int objectLength = activityMemberListArray.length();
            instance.activityMemberList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject activityMemberListObject = activityMemberListArray.optJSONObject(objectIndex);
                // Empty or non-object entries are skipped rather than stored as null, so a list
                // built here holds no null elements.
                if (activityMemberListObject == null || activityMemberListObject == JSONObject.NULL || activityMemberListObject.length() <= 0) {
                    continue;
                }
                instance.activityMemberList.add(Api_CLUB_ActivityMemberInfo.deserialize(activityMemberListObject));
            }
        }


        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("limitNum", limitNum);

        json.put("alreadySignTotalNum", alreadySignTotalNum);

        json.put("replaceSignUpNum", replaceSignUpNum);

        // Null members in a caller-built list are skipped, and a null list leaves the key out
        // entirely.
        if(activityMemberList != null){
            JSONArray activityMemberListArray = new JSONArray();
            for(Api_CLUB_ActivityMemberInfo activityMemberList : activityMemberList){
                if(activityMemberList != null){
                    activityMemberListArray.put(activityMemberList.serialize());
                }
            }
            json.put("activityMemberList", activityMemberListArray);
        }


        return json;
    }



    public int limitNum;
    public int alreadySignTotalNum;
    public int replaceSignUpNum;
    public java.util.List<Api_CLUB_ActivityMemberInfo> activityMemberList;
}
