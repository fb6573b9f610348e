/*
 * Holds a ticket's numeric id and title and converts them to and from JSON; the text overload
 * parses and defers to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_TicketVO {
    /** 历史wiki库里面票的ID **/
    public long                  id;
    /** 票的名称 **/
    public String                title;

    public Api_ITEMS_TicketVO() {
    }

    public static Api_ITEMS_TicketVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_TicketVO.deserialize(json);
    }

    public static Api_ITEMS_TicketVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_TicketVO r = new Api_ITEMS_TicketVO();
        // A missing or non-numeric id becomes 0, and a missing or JSON-null title stays null.
        r.id = json.optLong("id");
        if (!json.isNull("title")) {
            r.title = json.optString("title", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // id is written even when 0, so a serialized ticket is never {} and parses back to an
        // instance instead of null.
        json.put("id", id);
        if (title != null) {
            json.put("title", title);
        }

        return json;
    }

}
