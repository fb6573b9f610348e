/*
 * Wraps a list of club search results and converts it to and from JSON under the key
 * clubSearchInfoList. Each array element is read by Api_CLUB_ClubSearchInfo.deserialize, and on
 * output each item's own serialize result is placed in a new JSONArray. Parsing and the null and
 * empty checks follow the same pattern as the item class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSearchList {
    /**
    * 俱乐部搜索列表信息
    */
    public List<Api_CLUB_ClubSearchInfo> clubSearchInfoList;

    public Api_CLUB_ClubSearchList() {
    }

    public static Api_CLUB_ClubSearchList deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_ClubSearchList deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ClubSearchList model = new Api_CLUB_ClubSearchList();

        JSONArray clubSearchInfoListJsonArr = json.optJSONArray("clubSearchInfoList");
        // An absent or non-array key leaves the list null; an empty array gives an empty list.
        if(clubSearchInfoListJsonArr != null) {
            int count = clubSearchInfoListJsonArr.length();
            model.clubSearchInfoList = new ArrayList<Api_CLUB_ClubSearchInfo>(count);
            for(int i = 0; i < count; ++i) {
                JSONObject clubSearchInfoListItem = clubSearchInfoListJsonArr.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than the array. For example, [{...}, 5, {}] yields one item.
                // Because this check matches the guard in Api_CLUB_ClubSearchInfo.deserialize, no
                // null is added.
                if(clubSearchInfoListItem != null && clubSearchInfoListItem != JSONObject.NULL && clubSearchInfoListItem.length() > 0) {
                    model.clubSearchInfoList.add(Api_CLUB_ClubSearchInfo.deserialize(clubSearchInfoListItem));
                }
            }
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(clubSearchInfoList != null) {
            JSONArray clubSearchInfoListJsonArr = new JSONArray();
            for(Api_CLUB_ClubSearchInfo clubSearchInfoListItem : clubSearchInfoList) {
                // Null items are dropped, so the output array can be shorter than the list.
                if(clubSearchInfoListItem != null) {
                    clubSearchInfoListJsonArr.put(clubSearchInfoListItem.serialize());
                }
            }
            json.put("clubSearchInfoList", clubSearchInfoListJsonArr);
        }

        return json;
    }
}
