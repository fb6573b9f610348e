/*
 * Converts a pair of club totals, an account amount and an activity count, to and from a JSON
 * object. Both values are primitives, so serialize always writes both keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSummaryInfo {
    /**
    * 账户金额
    */
    public long totalAmount;
    /**
    * 总活动数量
    */
    public int totalActivityCount;

    public Api_CLUB_ClubSummaryInfo() {
    }

    public static Api_CLUB_ClubSummaryInfo deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_ClubSummaryInfo deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ClubSummaryInfo model = new Api_CLUB_ClubSummaryInfo();

        // totalAmount is read as a long, and any fraction in the JSON number is dropped. A missing
        // key gives 0 for both fields.
        model.totalAmount = json.optLong("totalAmount");

        model.totalActivityCount = json.optInt("totalActivityCount");

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("totalAmount", totalAmount);

        json.put("totalActivityCount", totalActivityCount);

        return json;
    }
}
