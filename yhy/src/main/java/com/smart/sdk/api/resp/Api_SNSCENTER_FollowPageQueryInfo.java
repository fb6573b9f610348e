/*
 * Maps a user id plus a nested paging record to and from JSON, handing the nested part to
 * Api_SNSCENTER_PageInfo. The user id is always written and defaults to 0 when absent on input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_FollowPageQueryInfo {
    public long userId;
    public Api_SNSCENTER_PageInfo pageInfo;

    public static Api_SNSCENTER_FollowPageQueryInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_FollowPageQueryInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_FollowPageQueryInfo obj = new Api_SNSCENTER_FollowPageQueryInfo();
        obj.userId = json.optLong("userId");
        // A missing or non-object pageInfo hands null to the nested deserialize.
        obj.pageInfo = Api_SNSCENTER_PageInfo.deserialize(json.optJSONObject("pageInfo"));
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", this.userId);
        // When the field is null, the key is left out rather than written as JSON null.
        if (this.pageInfo != null) {
            json.put("pageInfo", this.pageInfo.serialize());
        }
        return json;
    }
}
