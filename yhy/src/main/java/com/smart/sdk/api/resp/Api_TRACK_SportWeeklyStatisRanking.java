/*
 * Maps one ranking row between JSON and public fields: rank and rankStr, userName, mileage,
 * appreciateNum and appreciateStr, id and userId, avatar, and the appreciated and myself flags.
 * Api_TRACK_SportRank uses this type for each element of its rankings list and for its own myself
 * entry. serialize always writes numbers and booleans, and writes each string only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportWeeklyStatisRanking {
    public Api_TRACK_SportWeeklyStatisRanking() {
    }

    public static Api_TRACK_SportWeeklyStatisRanking deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportWeeklyStatisRanking deserialize(JSONObject obj) throws JSONException {
        // Returns null for null or empty input, which is how Api_TRACK_SportRank ends up with a
        // null myself entry when that key is absent.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportWeeklyStatisRanking item = new Api_TRACK_SportWeeklyStatisRanking();
        item.rank = obj.optInt("rank");
        // All four string fields follow the same rule: an absent key or JSON null leaves the field
        // null, and serialize then omits the key.
        if (!obj.isNull("rankStr")) {
            item.rankStr = obj.optString("rankStr", null);
        }
        if (!obj.isNull("userName")) {
            item.userName = obj.optString("userName", null);
        }
        item.mileage = obj.optInt("mileage");
        item.appreciateNum = obj.optInt("appreciateNum");
        if (!obj.isNull("appreciateStr")) {
            item.appreciateStr = obj.optString("appreciateStr", null);
        }
        // id and userId are separate longs read independently. Both default to 0 when absent.
        item.id = obj.optLong("id");
        item.userId = obj.optLong("userId");
        if (!obj.isNull("avatar")) {
            item.avatar = obj.optString("avatar", null);
        }
        // optBoolean gives false for a missing key, so appreciated and myself default to false.
        item.appreciated = obj.optBoolean("appreciated");
        // This boolean myself is a different thing from the myself object field held by
        // Api_TRACK_SportRank.
        item.myself = obj.optBoolean("myself");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("rank", rank);
        if (rankStr != null) {
            obj.put("rankStr", rankStr);
        }
        if (userName != null) {
            obj.put("userName", userName);
        }
        obj.put("mileage", mileage);
        obj.put("appreciateNum", appreciateNum);
        if (appreciateStr != null) {
            obj.put("appreciateStr", appreciateStr);
        }
        obj.put("id", id);
        obj.put("userId", userId);
        if (avatar != null) {
            obj.put("avatar", avatar);
        }
        obj.put("appreciated", appreciated);
        obj.put("myself", myself);
        return obj;
    }

    public int rank;
    public String rankStr;
    public String userName;
    public int mileage;
    public int appreciateNum;
    public String appreciateStr;
    public long id;
    public long userId;
    public String avatar;
    public boolean appreciated;
    public boolean myself;
}
