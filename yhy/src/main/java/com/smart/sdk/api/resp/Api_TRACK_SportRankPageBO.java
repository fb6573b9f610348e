/*
 * Converts a paging request (page number, page size and an optional type) between JSON and public
 * fields. deserialize fills a new instance, and serialize writes back the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportRankPageBO {
    public Api_TRACK_SportRankPageBO() {
    }

    public static Api_TRACK_SportRankPageBO deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportRankPageBO deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportRankPageBO item = new Api_TRACK_SportRankPageBO();
        // Missing or non-numeric page values read as 0. serialize writes them back as 0, so an
        // absent key becomes an explicit zero after a round trip.
        item.pageNo = obj.optInt("pageNo");
        item.pageSize = obj.optInt("pageSize");
        // An absent or JSON-null type stays null and is left out of the serialized object.
        if (!obj.isNull("type")) {
            item.type = obj.optString("type", null);
        }
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("pageNo", pageNo);
        obj.put("pageSize", pageSize);
        if (type != null) {
            obj.put("type", type);
        }
        return obj;
    }

    public int pageNo;
    public int pageSize;
    public String type;
}
