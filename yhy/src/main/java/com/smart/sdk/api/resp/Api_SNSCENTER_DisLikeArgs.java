/*
 * Maps a record of three string fields, two numeric ids and a list of Api_SNSCENTER_TagInfo
 * entries to and from JSON. The list is rebuilt element by element through Api_SNSCENTER_TagInfo's
 * deserialize and serialize. Strings left null are dropped from the output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_DisLikeArgs {
    public String traceId;
    public String id;
    public long ugcId;
    public List<Api_SNSCENTER_TagInfo> tagInfoList;
    public String authorId;
    public long snsDid;

    public static Api_SNSCENTER_DisLikeArgs deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_DisLikeArgs deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_DisLikeArgs obj = new Api_SNSCENTER_DisLikeArgs();
        if (!json.isNull("traceId")) {
            obj.traceId = json.optString("traceId", null);
        }
        if (!json.isNull("id")) {
            obj.id = json.optString("id", null);
        }
        obj.ugcId = json.optLong("ugcId");
        // A missing tagInfoList, or one that is not an array, leaves the field null. Serialize
        // then also omits it, so an absent list stays absent across a round trip.
        JSONArray tagInfoList = json.optJSONArray("tagInfoList");
        if (tagInfoList != null) {
            int size = tagInfoList.length();
            // Capacity is the raw array length, but the list may end up shorter because unusable
            // entries are skipped below.
            obj.tagInfoList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                JSONObject nestedJSON = tagInfoList.optJSONObject(i);
                // Entries that are not objects, that are JSON null or that are {} are skipped
                // rather than stored, so list indices can differ from the source array. For
                // example, [{"a":1},{},5] gives a list of one.
                if (nestedJSON != null && nestedJSON != JSONObject.NULL && nestedJSON.length() > 0) {
                    obj.tagInfoList.add(Api_SNSCENTER_TagInfo.deserialize(nestedJSON));
                }
            }
        }
        if (!json.isNull("authorId")) {
            obj.authorId = json.optString("authorId", null);
        }
        obj.snsDid = json.optLong("snsDid");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.traceId != null) {
            json.put("traceId", this.traceId);
        }
        if (this.id != null) {
            json.put("id", this.id);
        }
        json.put("ugcId", this.ugcId);
        // An empty list still produces an empty array, whereas a null list leaves the key out
        // entirely.
        if (this.tagInfoList != null) {
            JSONArray tagInfoList = new JSONArray();
            for (Api_SNSCENTER_TagInfo origObj : this.tagInfoList) {
                // Null list entries are dropped, so the written array can be shorter than the
                // list.
                if (origObj != null) {
                    tagInfoList.put(origObj.serialize());
                }
            }
            json.put("tagInfoList", tagInfoList);
        }
        if (this.authorId != null) {
            json.put("authorId", this.authorId);
        }
        json.put("snsDid", this.snsDid);
        return json;
    }
}
