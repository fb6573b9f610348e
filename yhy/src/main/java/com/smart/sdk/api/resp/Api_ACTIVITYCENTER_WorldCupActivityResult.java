/*
 * Converts a world-cup activity result, made of a result, a join result and a list of comments,
 * between org.json objects and public fields. The String deserialize parses the text and hands off
 * to the JSONObject one. That overload passes each nested value to its own type's deserialize and
 * builds the comment list element by element. serialize walks the same fields back into a new
 * JSONObject.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 世界杯活动结果 */

public class Api_ACTIVITYCENTER_WorldCupActivityResult {
    public Api_ACTIVITYCENTER_WorldCupResult worldCupResult;
    public Api_ACTIVITYCENTER_JoinWorldCupActivityResult joinWorldCupActivityResult;
    /**
     * Stays null when "commentList" is missing or not an array, but becomes an empty list for an
     * empty array, and serialize keeps that difference.
     */
    public List<Api_ACTIVITYCENTER_CommentWorldCupInfo> commentList;

    public static Api_ACTIVITYCENTER_WorldCupActivityResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_ACTIVITYCENTER_WorldCupActivityResult deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object such as {} gives null, not an instance whose fields are all null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_WorldCupActivityResult _Api_ACTIVITYCENTER_WorldCupActivityResult = new Api_ACTIVITYCENTER_WorldCupActivityResult();
        // optJSONObject yields null for a missing or non-object value, and the nested deserialize
        // then returns null as well.
        _Api_ACTIVITYCENTER_WorldCupActivityResult.worldCupResult = Api_ACTIVITYCENTER_WorldCupResult.deserialize(jsonObject.optJSONObject("worldCupResult"));
        _Api_ACTIVITYCENTER_WorldCupActivityResult.joinWorldCupActivityResult = Api_ACTIVITYCENTER_JoinWorldCupActivityResult.deserialize(jsonObject.optJSONObject("joinWorldCupActivityResult"));

        JSONArray objs_commentList = jsonObject.optJSONArray("commentList");
        if (objs_commentList != null) {
            int len = objs_commentList.length();

            _Api_ACTIVITYCENTER_WorldCupActivityResult.commentList = new ArrayList<Api_ACTIVITYCENTER_CommentWorldCupInfo>(len);
            for (int i = 0; i < len; i++) {
                JSONObject _jsonObject_ = objs_commentList.optJSONObject(i);
                // Missing, non-object or empty elements are dropped, so the list can be shorter
                // than the JSON array and indices need not match.
                if (_jsonObject_ != null && _jsonObject_ != JSONObject.NULL && _jsonObject_.length() > 0) {
                    _Api_ACTIVITYCENTER_WorldCupActivityResult.commentList.add(Api_ACTIVITYCENTER_CommentWorldCupInfo.deserialize(_jsonObject_));
                }
            }
        }

        return _Api_ACTIVITYCENTER_WorldCupActivityResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // Null fields are left out instead of being written, so a round trip keeps them null.
        if (worldCupResult != null) {
            jsonObject.put("worldCupResult", worldCupResult.serialize());
        }
        if (joinWorldCupActivityResult != null) {
            jsonObject.put("joinWorldCupActivityResult", joinWorldCupActivityResult.serialize());
        }
        if (commentList != null) {
            JSONArray _objs_commentList = new JSONArray();
            for (Api_ACTIVITYCENTER_CommentWorldCupInfo _commentList : commentList) {
                // Null elements are skipped when writing.
                if (_commentList != null) {
                    _objs_commentList.put(_commentList.serialize());
                }
            }
            jsonObject.put("commentList", _objs_commentList);
        }


        return jsonObject;
    }
}
