/*
 * Holds three reference lists (basketball positions, soccer positions and team colours) and maps
 * them to and from org.json objects. deserialize runs the same loop three times over shared
 * locals, building each entry with the element class's own deserialize, and serialize mirrors
 * this. The lists are independent, so any of the three keys may be missing without affecting the
 * others.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberLocationList {

    public List<Api_CLUB_MemberLocationDesc> basketballPositions;
    public List<Api_CLUB_MemberLocationDesc> soccerPositions;
    public List<Api_CLUB_TeamColorInfo> teamColorTypeList;


    public static Api_CLUB_ClubMemberLocationList deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberLocationList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberLocationList model = new Api_CLUB_ClubMemberLocationList();
        // These locals are reassigned for each key in turn, so each block must reset jsonArray and
        // len before its loop. item serves both position lists, while item2 is needed for the
        // colours because their type differs.
        JSONArray jsonArray;
        Api_CLUB_MemberLocationDesc item;
        JSONObject jsonObject;
        int i;
        int len;
        jsonArray = json.optJSONArray("basketballPositions");
        // A missing or non-array key leaves that list null; an empty array gives an empty list.
        if (jsonArray != null) {
            len = jsonArray.length();
            model.basketballPositions = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                jsonObject = jsonArray.optJSONObject(i);
                // Non-object entries and empty objects are skipped, so three entries with a {} in
                // the middle yield a two-element list.
                if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                    item = Api_CLUB_MemberLocationDesc.deserialize(jsonObject);
                    model.basketballPositions.add(item);
                }
            }
        }
        jsonArray = json.optJSONArray("soccerPositions");
        if (jsonArray != null) {
            len = jsonArray.length();
            model.soccerPositions = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                    item = Api_CLUB_MemberLocationDesc.deserialize(jsonObject);
                    model.soccerPositions.add(item);
                }
            }
        }
        // 球队颜色
        Api_CLUB_TeamColorInfo item2;
        // This key is read even when the position keys are absent, because each block checks only
        // its own array.
        jsonArray = json.optJSONArray("teamColorTypeList");
        if (jsonArray != null) {
            len = jsonArray.length();
            model.teamColorTypeList = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                    item2 = Api_CLUB_TeamColorInfo.deserialize(jsonObject);
                    model.teamColorTypeList.add(item2);
                }
            }
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray;
        // Each list is written only when non-null, and its null elements are dropped. Serializing
        // an untouched instance therefore gives an empty object, which deserialize would turn back
        // into null.
        if (this.basketballPositions != null) {
            jsonArray = new JSONArray();
            for (Api_CLUB_MemberLocationDesc item : this.basketballPositions) {
                if (item != null)
                    jsonArray.put(item.serialize());
            }
            json.put("basketballPositions", jsonArray);
        }
        if (this.soccerPositions != null) {
            jsonArray = new JSONArray();
            for (Api_CLUB_MemberLocationDesc item : this.soccerPositions) {
                if (item != null)
                    jsonArray.put(item.serialize());
            }
            json.put("soccerPositions", jsonArray);
        }
        // 球队颜色
        if (this.teamColorTypeList != null) {
            // A fresh JSONArray is created for each list, because json.put stores the array itself
            // and reusing the previous one would also add colours to the soccer array.
            jsonArray = new JSONArray();
            for (Api_CLUB_TeamColorInfo item : this.teamColorTypeList) {
                if (item != null)
                    jsonArray.put(item.serialize());
            }
            json.put("teamColorTypeList", jsonArray);
        }
        return json;
    }
}
