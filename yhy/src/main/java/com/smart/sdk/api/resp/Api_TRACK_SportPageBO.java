/*
 * Converts a paging query (start and end time, page number, page size and an optional type)
 * between JSON and public fields. The String overload parses the text and hands it to the
 * JSONObject overload, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportPageBO {
    public Api_TRACK_SportPageBO() {
    }

    public static Api_TRACK_SportPageBO deserialize(String json) throws JSONException {
        // Null or empty text returns null without parsing. Malformed text makes the JSONObject
        // constructor throw JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportPageBO deserialize(JSONObject obj) throws JSONException {
        // A null or empty object also returns null, so "{}" gives null rather than an instance
        // with every field at 0.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportPageBO item = new Api_TRACK_SportPageBO();
        item.startTime = obj.optLong("startTime");
        item.endTime = obj.optLong("endTime");
        item.pageNo = obj.optInt("pageNo");
        item.pageSize = obj.optInt("pageSize");
        // isNull is true for an absent key and for JSON null, so both leave type null. serialize
        // then omits the key, which keeps it absent across a round trip.
        if (!obj.isNull("type")) {
            item.type = obj.optString("type", null);
        }
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("startTime", startTime);
        obj.put("endTime", endTime);
        obj.put("pageNo", pageNo);
        obj.put("pageSize", pageSize);
        if (type != null) {
            obj.put("type", type);
        }
        return obj;
    }

    public long startTime;
    public long endTime;
    public int pageNo;
    public int pageSize;
    public String type;
}
