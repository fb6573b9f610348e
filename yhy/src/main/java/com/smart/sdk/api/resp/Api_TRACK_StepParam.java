/*
 * Carries a step count, a type code, a millisecond date and a list of Api_TRACK_StepRecord
 * entries, and maps them to and from org.json. deserialize(JSONObject) reads the scalars with zero
 * defaults and builds each record through Api_TRACK_StepRecord.deserialize, while serialize
 * mirrors this with each record's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_StepParam {

    public int stepCounts;
    public int type;
    /**
     * 时间戳，以 毫秒为单位
     */
    public long stepDate;
    /**
     * Null when the key is absent or not an array; an empty JSON array gives an empty list.
     */
    public List<Api_TRACK_StepRecord> stepRecordList;

    public static Api_TRACK_StepParam deserialize(String jsonString)
            throws JSONException {
        // Null or empty text returns null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if ((jsonString == null) || (jsonString.isEmpty())) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    public static Api_TRACK_StepParam deserialize(JSONObject jsonObject)
            throws JSONException {
        // JSONObject.NULL and {} are treated like null, so an upload with no keys at all comes
        // back as null, not as a zeroed object.
        if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
            return null;
        }
        Api_TRACK_StepParam param = new Api_TRACK_StepParam();
        param.stepCounts = jsonObject.optInt("stepCounts");
        param.stepDate = jsonObject.optLong("stepDate");
        param.type = jsonObject.optInt("type");
        JSONArray jsonArray = jsonObject.optJSONArray("stepRecordList");
        if (jsonArray != null) {
            int length = jsonArray.length();
            param.stepRecordList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JSONObject itemObject = jsonArray.optJSONObject(i);
                // Entries that are not non-empty objects are skipped;
                // Api_TRACK_StepRecord.deserialize returns null only for null or empty input, so
                // every record added here is non-null.
                if ((itemObject != null) && (itemObject != JSONObject.NULL) && (itemObject.length() > 0)) {
                    Api_TRACK_StepRecord record = Api_TRACK_StepRecord.deserialize(itemObject);
                    param.stepRecordList.add(record);
                }
            }
        }
        return param;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stepCounts", this.stepCounts);
        jsonObject.put("stepDate", this.stepDate);
        jsonObject.put("type", this.type);
        // The three scalars above are always written, even at 0, so the output is never empty and
        // reads back as an object; a null list omits the key and null records are dropped.
        if (this.stepRecordList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_TRACK_StepRecord record : this.stepRecordList) {
                if (record != null) {
                    jsonArray.put(record.serialize());
                }
            }
            jsonObject.put("stepRecordList", jsonArray);
        }
        return jsonObject;
    }
}
