/*
 * Holds a ranking page: a list of Api_TRACK_SportWeeklyStatisRanking entries, a totalSize count
 * and a single entry under "myself". Both the list elements and "myself" go through
 * Api_TRACK_SportWeeklyStatisRanking.deserialize, and serialize reverses this through each entry's
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportRank {
    public Api_TRACK_SportRank() {
    }

    public static Api_TRACK_SportRank deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportRank deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportRank item = new Api_TRACK_SportRank();
        // A missing or non-array "rankings" leaves the list null. An empty array gives an empty
        // list.
        JSONArray arr = obj.optJSONArray("rankings");
        if (arr != null) {
            int len = arr.length();
            item.rankings = new ArrayList<Api_TRACK_SportWeeklyStatisRanking>(len);
            for (int index = 0; index < len; index++) {
                JSONObject sub = arr.optJSONObject(index);
                // Non-object and empty elements are skipped, so positions in rankings may not
                // match positions in the JSON array.
                if (sub != null && sub != JSONObject.NULL && sub.length() > 0) {
                    item.rankings.add(Api_TRACK_SportWeeklyStatisRanking.deserialize(sub));
                }
            }
        }
        // totalSize is read on its own and is not checked against the size of rankings. It reads
        // as 0 when absent.
        item.totalSize = obj.optInt("totalSize");
        // optJSONObject gives null when "myself" is missing or not an object, and deserialize
        // returns null for that and for {}, so myself may be null.
        item.myself = Api_TRACK_SportWeeklyStatisRanking.deserialize(obj.optJSONObject("myself"));
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (rankings != null) {
            JSONArray arr = new JSONArray();
            for (Api_TRACK_SportWeeklyStatisRanking e : rankings) {
                if (e != null) {
                    arr.put(e.serialize());
                }
            }
            obj.put("rankings", arr);
        }
        obj.put("totalSize", totalSize);
        // myself is written only when set, while totalSize is always written, even when it is 0.
        if (myself != null) {
            obj.put("myself", myself.serialize());
        }
        return obj;
    }

    public List<Api_TRACK_SportWeeklyStatisRanking> rankings;
    public int totalSize;
    public Api_TRACK_SportWeeklyStatisRanking myself;
}
