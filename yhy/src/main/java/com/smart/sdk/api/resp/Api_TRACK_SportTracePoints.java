/*
 * Bundles the data for one sportId: a list of Api_TRACK_TracePoint entries and a list of
 * Api_TRACK_SportStepRecord entries. Deserializing parses the two arrays independently, reusing
 * one JSONArray variable, and hands each element to its type's deserialize. serialize rebuilds
 * both arrays through each element's serialize and always writes sportId.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Api_TRACK_SportTracePoints {
    public Api_TRACK_SportTracePoints() {
    }

    public static Api_TRACK_SportTracePoints deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportTracePoints deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportTracePoints item = new Api_TRACK_SportTracePoints();
        // A missing sportId reads as 0 and is written back as 0.
        item.sportId = obj.optLong("sportId");
        // A missing or non-array "tracePoints" leaves the list null, while an empty array gives an
        // empty list. serialize keeps that difference by omitting a null list but writing [] for
        // an empty one.
        JSONArray arr = obj.optJSONArray("tracePoints");
        if (arr != null) {
            int len = arr.length();
            item.tracePoints = new ArrayList<Api_TRACK_TracePoint>(len);
            for (int index = 0; index < len; index++) {
                JSONObject sub = arr.optJSONObject(index);
                // Non-object and empty elements are skipped, so list indices can drift from the
                // JSON array: [{...}, {}, {...}] keeps only two elements.
                if (sub != null && sub != JSONObject.NULL && sub.length() > 0) {
                    item.tracePoints.add(Api_TRACK_TracePoint.deserialize(sub));
                }
            }
        }
        // arr can be reassigned here because the first array's elements were already copied into
        // tracePoints.
        arr = obj.optJSONArray("sportStepRecords");
        if (arr != null) {
            int len = arr.length();
            item.sportStepRecords = new ArrayList<Api_TRACK_SportStepRecord>(len);
            for (int index = 0; index < len; index++) {
                JSONObject sub = arr.optJSONObject(index);
                // Api_TRACK_SportStepRecord.deserialize only returns null for null or empty input.
                // The object passed here is non-null and non-empty, so the list gets no null
                // entries.
                if (sub != null && sub != JSONObject.NULL && sub.length() > 0) {
                    item.sportStepRecords.add(Api_TRACK_SportStepRecord.deserialize(sub));
                }
            }
        }
        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("sportId", sportId);
        if (tracePoints != null) {
            JSONArray arr = new JSONArray();
            for (Api_TRACK_TracePoint e : tracePoints) {
                // Null entries in either list are left out of the output arrays.
                if (e != null) {
                    arr.put(e.serialize());
                }
            }
            obj.put("tracePoints", arr);
        }
        if (sportStepRecords != null) {
            JSONArray arr = new JSONArray();
            for (Api_TRACK_SportStepRecord e : sportStepRecords) {
                if (e != null) {
                    arr.put(e.serialize());
                }
            }
            obj.put("sportStepRecords", arr);
        }
        return obj;
    }

    public long sportId;
    public List<Api_TRACK_TracePoint> tracePoints;
    public List<Api_TRACK_SportStepRecord> sportStepRecords;
}
