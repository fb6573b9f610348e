/*
 * Converts a list of win report entries to and from JSON. The string overload parses the text and
 * delegates to the JSONObject overload, which walks the "activityWinReportResults" array and
 * builds each element through Api_ACTIVITYCENTER_ActivityWinReportResult.deserialize. serialize()
 * reverses this by calling each element's serialize().
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ActivityWinReportList {
    /**
     * Stays null when the array key is missing or is not an array, and may be empty.
     */
    public List<Api_ACTIVITYCENTER_ActivityWinReportResult> activityWinReportResults;

    public static Api_ACTIVITYCENTER_ActivityWinReportList deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    public static Api_ACTIVITYCENTER_ActivityWinReportList deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ActivityWinReportList model = new Api_ACTIVITYCENTER_ActivityWinReportList();

            // optJSONArray returns null for a missing key or a non-array value, which leaves the
            // list null.
            JSONArray listJson = json.optJSONArray("activityWinReportResults");
            if (listJson != null) {
                int listJsonSize = listJson.length();
                // Capacity is the raw array length, but skipped entries can leave the list shorter
                // than that.
                model.activityWinReportResults = new ArrayList<>(listJsonSize);

                for (int i = 0; i < listJsonSize; i++) {
                    JSONObject arrayModelJson = listJson.optJSONObject(i);

                    // Entries that are not objects, or are empty objects, are skipped, so
                    // [{"mobile":"1"}, 5, {}] gives a list with one element, and positions shift
                    // relative to the array.
                    if (arrayModelJson != null && arrayModelJson != JSONObject.NULL && arrayModelJson.length() > 0) {
                        model.activityWinReportResults.add(Api_ACTIVITYCENTER_ActivityWinReportResult.deserialize(arrayModelJson));
                    }
                }
            }

            return model;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // A null list leaves the key out, while an empty list writes an empty array.
        if (activityWinReportResults != null) {

            JSONArray jsonArray = new JSONArray();
            for (Api_ACTIVITYCENTER_ActivityWinReportResult node : activityWinReportResults) {
                // Null elements are dropped, so they do not survive a round trip.
                if (node != null) {
                    jsonArray.put(node.serialize());
                }
            }

            json.put("activityWinReportResults", jsonArray);
        }

        return json;
    }
}
