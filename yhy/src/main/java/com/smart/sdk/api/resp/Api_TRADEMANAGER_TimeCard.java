/*
 * Maps a JSON object with title, id and revenue to public fields and back. Null text, empty text
 * or an object with no keys deserializes to null. Missing numbers read as 0, and a missing or null
 * title stays null, which serialize then leaves out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_TimeCard {

    public String title;

    public long id;

    /**
     * revenue:计时卡服务收益
     */
    public long revenue;

    /**
     * Malformed text makes the JSONObject constructor throw JSONException instead of returning
     * null.
     */
    public static Api_TRADEMANAGER_TimeCard deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_TimeCard deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_TimeCard obj = new Api_TRADEMANAGER_TimeCard();
        if (!json.isNull("title")) obj.title = json.optString("title", null);
        obj.id = json.optLong("id");
        obj.revenue = json.optLong("revenue");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (title != null) json.put("title", title);
        json.put("id", id);
        json.put("revenue", revenue);
        return json;
    }

}
