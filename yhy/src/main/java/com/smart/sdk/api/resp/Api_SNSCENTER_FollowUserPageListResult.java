/*
 * Holds one page of followed users: a page number, a hasNext flag and a list of
 * Api_SNSCENTER_FollowUserInfo. The page is converted to and from JSON, and each list element is
 * handled by that class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_FollowUserPageListResult {
    public int pageNo;
    public boolean hasNext;
    public List<Api_SNSCENTER_FollowUserInfo> followUserList;

    public static Api_SNSCENTER_FollowUserPageListResult deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_FollowUserPageListResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_FollowUserPageListResult obj = new Api_SNSCENTER_FollowUserPageListResult();
        // Absent pageNo and hasNext read as 0 and false, so a response without them reads as page
        // 0 with no next page.
        obj.pageNo = json.optInt("pageNo");
        obj.hasNext = json.optBoolean("hasNext");
        JSONArray followUserList = json.optJSONArray("followUserList");
        // Without an array under followUserList the list stays null. This differs from an empty
        // array, which yields an empty list.
        if (followUserList != null) {
            int size = followUserList.length();
            obj.followUserList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                JSONObject nestedJSON = followUserList.optJSONObject(i);
                // Non-object, null and empty-object elements are skipped, so for
                // [{"userId":1},null,{}] only the first element yields an entry.
                if (nestedJSON != null && nestedJSON != JSONObject.NULL && nestedJSON.length() > 0) {
                    obj.followUserList.add(Api_SNSCENTER_FollowUserInfo.deserialize(nestedJSON));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("pageNo", this.pageNo);
        json.put("hasNext", this.hasNext);
        // A null list is omitted, while a list holding only nulls is written as an empty array.
        if (this.followUserList != null) {
            JSONArray followUserList = new JSONArray();
            for (Api_SNSCENTER_FollowUserInfo origObj : this.followUserList) {
                if (origObj != null) {
                    followUserList.put(origObj.serialize());
                }
            }
            json.put("followUserList", followUserList);
        }
        return json;
    }
}
