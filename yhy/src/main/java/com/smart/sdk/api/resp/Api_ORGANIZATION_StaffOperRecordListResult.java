/*
 * Holds a list response for staff operation records: a success flag, an optional error message, a
 * list of records and a total count. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject). That overload reads the flag and the count with defaults of false and
 * 0, reads the message only when present and not null, and builds the list through the record
 * type's deserialize. serialize emits the same keys, calling each record's serialize and skipping
 * the message and the list when they are null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffOperRecordListResult {
    public boolean success;

    public String errorMessage;

    public List<Api_ORGANIZATION_StaffOperRecordResult> result;

    public int totalCount;

    /**
     * Null or empty text gives null; malformed text throws JSONException.
     */
    public static Api_ORGANIZATION_StaffOperRecordListResult deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * An empty object returns null, so {} never becomes an instance with success false.
     */
    public static Api_ORGANIZATION_StaffOperRecordListResult deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffOperRecordListResult obj = new Api_ORGANIZATION_StaffOperRecordListResult();
        // A missing success key reads as false, the same as an explicit false.
        obj.success = jsonObj.optBoolean("success");
        if (!jsonObj.isNull("errorMessage")) {
            obj.errorMessage = jsonObj.optString("errorMessage", null);
        }
        {
            // A missing or non-array "result" leaves the list null rather than empty.
            JSONArray arr = jsonObj.optJSONArray("result");
            if (arr != null) {
                int count = arr.length();
                obj.result = new ArrayList<Api_ORGANIZATION_StaffOperRecordResult>(count);
                for (int i = 0; i < count; i++) {
                    JSONObject itemObj = arr.optJSONObject(i);
                    // Entries that are not objects, are null or are empty are skipped, so the list
                    // can hold fewer records than the JSON array.
                    if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0) {
                        continue;
                    }
                    Api_ORGANIZATION_StaffOperRecordResult item = Api_ORGANIZATION_StaffOperRecordResult.deserialize(itemObj);
                    obj.result.add(item);
                }
            }
        }
        obj.totalCount = jsonObj.optInt("totalCount");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("success", this.success);
        if (this.errorMessage != null) {
            jsonObj.put("errorMessage", this.errorMessage);
        }
        // Null records inside the list are dropped from the output array.
        if (this.result != null) {
            JSONArray arr = new JSONArray();
            for (Api_ORGANIZATION_StaffOperRecordResult item : this.result) {
                if (item != null) {
                    arr.put(item.serialize());
                }
            }
            jsonObj.put("result", arr);
        }
        jsonObj.put("totalCount", this.totalCount);
        return jsonObj;
    }
}
