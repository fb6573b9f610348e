/*
 * Carries a replay list query to and from org.json: trace id, user id, page position and the live
 * ids to exclude. deserialize copies present keys into a new instance. serialize writes them back
 * under the same names, omitting a null trace id or a null exclusion list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放列表query
 */
public class Api_SNSCENTER_SnsReplayListQuery {

    /**
     * Read only when present and not JSON null; written only when non-null.
     */
    public String traceId;

    /**
     * 用户id
     */
    public long userId;

    /**
     * 页码
     */
    public int pageNo;

    /**
     * 每页大小
     */
    public int pageSize;

    /**
     * 要排除的直播id
     */
    public List<String>  notInLiveIds;


    public static Api_SNSCENTER_SnsReplayListQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_SNSCENTER_SnsReplayListQuery deserialize(JSONObject jsonObject) throws JSONException {
        // "{}" yields null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_SnsReplayListQuery object  = new Api_SNSCENTER_SnsReplayListQuery();

        if (!jsonObject.isNull("traceId")) {
            object.traceId = jsonObject.optString("traceId", null);
        }

        // A missing userId or page value becomes 0.
        object.userId = jsonObject.optLong("userId");

        object.pageNo = jsonObject.optInt("pageNo");

        object.pageSize = jsonObject.optInt("pageSize");

        // The exclusion ids are kept as strings, and numbers in the array are converted to text,
        // so [12, "34"] becomes ["12", "34"]; a missing or non-array key leaves the list null.
        JSONArray notInLiveIdsJsonArray = jsonObject.optJSONArray("notInLiveIds");
        if (notInLiveIdsJsonArray != null) {
            int notInLiveIdsLength =notInLiveIdsJsonArray.length();
            object.notInLiveIds = new ArrayList<String>(notInLiveIdsLength);

            for (int i = 0; i < notInLiveIdsLength; i++) {
                if (!notInLiveIdsJsonArray.isNull(i)) {
                    object.notInLiveIds.add(notInLiveIdsJsonArray.optString(i, null));
                } else {
                    // The list holds i items here, so this insert appends and a null id keeps its
                    // slot.
                    object.notInLiveIds.add(i, null);
                }
            }
        }

        return object;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if (Api_SNSCENTER_SnsReplayListQuery.this.traceId!= null) {
            jsonObject.put("traceId", Api_SNSCENTER_SnsReplayListQuery.this.traceId);
        }

        jsonObject.put("userId", Api_SNSCENTER_SnsReplayListQuery.this.userId);

        jsonObject.put("pageNo", Api_SNSCENTER_SnsReplayListQuery.this.pageNo);

        jsonObject.put("pageSize", Api_SNSCENTER_SnsReplayListQuery.this.pageSize);

        // An empty list is written as [], which differs from omitting the key when the list is
        // null.
        if (Api_SNSCENTER_SnsReplayListQuery.this.notInLiveIds!= null) {
            JSONArray notInLiveIdsJsonArray = new JSONArray();

            for (String tempElement : Api_SNSCENTER_SnsReplayListQuery.this.notInLiveIds) {
                notInLiveIdsJsonArray.put(tempElement);
            }

            jsonObject.put("notInLiveIds", notInLiveIdsJsonArray);
        }

        return jsonObject;
    }

}
