/*
 * Maps one step sample between JSON and fields: step count, a long under relativeime, cadence, and
 * floors ascended and descended. serialize writes back every key that deserialize reads, with no
 * optional fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportStepRecord {
    public Api_TRACK_SportStepRecord() {
    }

    public static Api_TRACK_SportStepRecord deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportStepRecord deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportStepRecord item = new Api_TRACK_SportStepRecord();
        // The int and long fields default to 0 when absent.
        item.step = obj.optInt("step");
        item.relativeime = obj.optLong("relativeime");
        // A missing cadence reads as NaN rather than 0. put throws JSONException for NaN, so
        // serialize fails on such a record.
        item.cadence = obj.optDouble("cadence");
        item.floorsAscended = obj.optInt("floorsAscended");
        item.floorsDescended = obj.optInt("floorsDescended");
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("step", step);
        obj.put("relativeime", relativeime);
        obj.put("cadence", cadence);
        obj.put("floorsAscended", floorsAscended);
        obj.put("floorsDescended", floorsDescended);
        return obj;
    }

    public int step;
    public long relativeime;
    public double cadence;
    public int floorsAscended;
    public int floorsDescended;
}
