/*
 * Holds two lists of Api_CLUB_ClubAdminInfo, joinClubs and myClubs, and converts both to and from
 * JSON. Each list is handled the same way: an array key is read element by element through
 * Api_CLUB_ClubAdminInfo.deserialize, and on output each non-null item is serialized into a new
 * array. Either list may be null on its own when its key is absent.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_JoinClubList {
    /**
    * 加入的俱乐部
    */
    public List<Api_CLUB_ClubAdminInfo> joinClubs;
    /**
    * 我的俱乐部
    */
    public List<Api_CLUB_ClubAdminInfo> myClubs;

    public Api_CLUB_JoinClubList() {
    }

    public static Api_CLUB_JoinClubList deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    /**
     * Returns null for null, JSONObject.NULL or an object with no keys, even though both list keys
     * are optional.
     */
    public static Api_CLUB_JoinClubList deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_JoinClubList model = new Api_CLUB_JoinClubList();

        // An absent or non-array joinClubs key leaves that list null. Non-object and empty-object
        // elements are skipped, so list indexes need not match array indexes.
        JSONArray joinClubsJsonArr = json.optJSONArray("joinClubs");
        if(joinClubsJsonArr != null) {
            int count = joinClubsJsonArr.length();
            model.joinClubs = new ArrayList<Api_CLUB_ClubAdminInfo>(count);
            for(int i = 0; i < count; ++i) {
                JSONObject joinClubsItem = joinClubsJsonArr.optJSONObject(i);
                if(joinClubsItem != null && joinClubsItem != JSONObject.NULL && joinClubsItem.length() > 0) {
                    model.joinClubs.add(Api_CLUB_ClubAdminInfo.deserialize(joinClubsItem));
                }
            }
        }

        // myClubs is read the same way, and its state is independent of whether joinClubs was
        // present.
        JSONArray myClubsJsonArr = json.optJSONArray("myClubs");
        if(myClubsJsonArr != null) {
            int count = myClubsJsonArr.length();
            model.myClubs = new ArrayList<Api_CLUB_ClubAdminInfo>(count);
            for(int i = 0; i < count; ++i) {
                JSONObject myClubsItem = myClubsJsonArr.optJSONObject(i);
                if(myClubsItem != null && myClubsItem != JSONObject.NULL && myClubsItem.length() > 0) {
                    model.myClubs.add(Api_CLUB_ClubAdminInfo.deserialize(myClubsItem));
                }
            }
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // A null list omits its key, and an empty list writes an empty array, so the two cases
        // stay distinct after a round trip.
        if(joinClubs != null) {
            JSONArray joinClubsJsonArr = new JSONArray();
            for(Api_CLUB_ClubAdminInfo joinClubsItem : joinClubs) {
                if(joinClubsItem != null) {
                    joinClubsJsonArr.put(joinClubsItem.serialize());
                }
            }
            json.put("joinClubs", joinClubsJsonArr);
        }

        if(myClubs != null) {
            JSONArray myClubsJsonArr = new JSONArray();
            for(Api_CLUB_ClubAdminInfo myClubsItem : myClubs) {
                if(myClubsItem != null) {
                    myClubsJsonArr.put(myClubsItem.serialize());
                }
            }
            json.put("myClubs", myClubsJsonArr);
        }

        return json;
    }
}
