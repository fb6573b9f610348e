/*
 * Holds a card's id and name for an update and converts them to and from JSON; the text overload
 * parses and defers to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         修改票 
 */
public class Api_ITEMS_UpdTicketCardVO {
    /** 卡券ID **/
    public long                  id;
    /** 卡券名称 **/
    public String                name;

    public Api_ITEMS_UpdTicketCardVO() {
    }

    public static Api_ITEMS_UpdTicketCardVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_UpdTicketCardVO.deserialize(json);
    }

    public static Api_ITEMS_UpdTicketCardVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_UpdTicketCardVO r = new Api_ITEMS_UpdTicketCardVO();
        // A missing or non-numeric id reads as 0.
        r.id = json.optLong("id");

        // name stays null when the key is absent or holds JSON null, and serialize then leaves it
        // out, while id is always written.
        if (!json.isNull("name")) {
            r.name = json.optString("name", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        if (name != null) {
            json.put("name", name);
        }

        return json;
    }

}
