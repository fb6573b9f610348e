/*
 * Sorts an activity's members into four lists (sign-up, leave, pending and no-answer), each made
 * of Api_CLUB_ActivityMemberInfo entries. deserialize fills each list from its own JSON array
 * using the same loop, and serialize writes each list back under the same key. The lists are
 * independent: nothing here stops one member from appearing in several of them, and an absent key
 * leaves that list null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityMemberStatusInfo {

    public static Api_CLUB_ActivityMemberStatusInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CLUB_ActivityMemberStatusInfo deserialize(JSONObject json) throws JSONException {
        // An empty object returns null, so a response with all four lists absent gives null rather
        // than an instance with four null lists.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ActivityMemberStatusInfo instance = new Api_CLUB_ActivityMemberStatusInfo();

        // optJSONArray returns null when the key is missing or holds a non-array, and then
        // memberSignUpList stays null. An empty array gives an empty list.
        JSONArray memberSignUpListArray = json.optJSONArray("memberSignUpList");
        if (memberSignUpListArray != null) {
            int objectLength = memberSignUpListArray.length();
            instance.memberSignUpList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject memberSignUpListObject = memberSignUpListArray.optJSONObject(objectIndex);
                // Elements that are JSON null, not objects, or {} are dropped, so [{"id":1}, {},
                // 7] gives one member with id 1.
                if (memberSignUpListObject == null || memberSignUpListObject == JSONObject.NULL || memberSignUpListObject.length() <= 0) {
                    continue;
                }
                instance.memberSignUpList.add(Api_CLUB_ActivityMemberInfo.deserialize(memberSignUpListObject));
            }
        }

        // The other three arrays go through the same steps, and each writes only its own field, so
        // the order of these blocks doesn't affect the result.
        JSONArray memberLeaveListArray = json.optJSONArray("memberLeaveList");
        if (memberLeaveListArray != null) {
            int objectLength = memberLeaveListArray.length();
            instance.memberLeaveList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject memberLeaveListObject = memberLeaveListArray.optJSONObject(objectIndex);
                if (memberLeaveListObject == null || memberLeaveListObject == JSONObject.NULL || memberLeaveListObject.length() <= 0) {
                    continue;
                }
                instance.memberLeaveList.add(Api_CLUB_ActivityMemberInfo.deserialize(memberLeaveListObject));
            }
        }

        // A pending array of non-objects, such as [1, 2], gives an empty list, not null.
        JSONArray memberPendingListArray = json.optJSONArray("memberPendingList");
        if (memberPendingListArray != null) {
            int objectLength = memberPendingListArray.length();
            instance.memberPendingList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject memberPendingListObject = memberPendingListArray.optJSONObject(objectIndex);
                if (memberPendingListObject == null || memberPendingListObject == JSONObject.NULL || memberPendingListObject.length() <= 0) {
                    continue;
                }
                instance.memberPendingList.add(Api_CLUB_ActivityMemberInfo.deserialize(memberPendingListObject));
            }
        }

        // The no-answer list follows the same rules, and each entry is a separately built member
        // object.
        JSONArray memberNoAnswerListArray = json.optJSONArray("memberNoAnswerList");
        if (memberNoAnswerListArray != null) {
            int objectLength = memberNoAnswerListArray.length();
            instance.memberNoAnswerList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject memberNoAnswerListObject = memberNoAnswerListArray.optJSONObject(objectIndex);
                if (memberNoAnswerListObject == null || memberNoAnswerListObject == JSONObject.NULL || memberNoAnswerListObject.length() <= 0) {
                    continue;
                }
                instance.memberNoAnswerList.add(Api_CLUB_ActivityMemberInfo.deserialize(memberNoAnswerListObject));
            }
        }


        return instance;
    }

    /**
     * Each non-null list becomes an array under its key, even when it is empty. A null list leaves
     * its key out, so deserializing the result restores null for it.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(memberSignUpList != null){
            JSONArray memberSignUpListArray = new JSONArray();
            for(Api_CLUB_ActivityMemberInfo memberSignUpList : memberSignUpList){
                // Null entries in a caller-built list are skipped, and a JSONException from any
                // member's serialize aborts the whole call.
                if(memberSignUpList != null){
                    memberSignUpListArray.put(memberSignUpList.serialize());
                }
            }
            json.put("memberSignUpList", memberSignUpListArray);
        }


        if(memberLeaveList != null){
            JSONArray memberLeaveListArray = new JSONArray();
            for(Api_CLUB_ActivityMemberInfo memberLeaveList : memberLeaveList){
                if(memberLeaveList != null){
                    memberLeaveListArray.put(memberLeaveList.serialize());
                }
            }
            json.put("memberLeaveList", memberLeaveListArray);
        }


        if(memberPendingList != null){
            JSONArray memberPendingListArray = new JSONArray();
            for(Api_CLUB_ActivityMemberInfo memberPendingList : memberPendingList){
                if(memberPendingList != null){
                    memberPendingListArray.put(memberPendingList.serialize());
                }
            }
            json.put("memberPendingList", memberPendingListArray);
        }


        if(memberNoAnswerList != null){
            JSONArray memberNoAnswerListArray = new JSONArray();
            for(Api_CLUB_ActivityMemberInfo memberNoAnswerList : memberNoAnswerList){
                if(memberNoAnswerList != null){
                    memberNoAnswerListArray.put(memberNoAnswerList.serialize());
                }
            }
            json.put("memberNoAnswerList", memberNoAnswerListArray);
        }


        return json;
    }



    /**
     * All four lists start null and only deserialize gives them new ArrayLists. Callers may
     * replace or change them directly before calling serialize.
     */
    public java.util.List<Api_CLUB_ActivityMemberInfo> memberSignUpList;
    public java.util.List<Api_CLUB_ActivityMemberInfo> memberLeaveList;
    public java.util.List<Api_CLUB_ActivityMemberInfo> memberPendingList;
    public java.util.List<Api_CLUB_ActivityMemberInfo> memberNoAnswerList;
}
