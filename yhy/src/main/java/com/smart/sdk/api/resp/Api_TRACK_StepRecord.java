/*
 * Pairs a millisecond time point with a step count and converts them to and from org.json under
 * the keys recordTime and stepCounts.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_StepRecord {

  /**
   * 记录时间点，单位：毫秒
   */
  public long recordTime;
  /**
   * 步数
   */
  public long stepCounts;

  public static Api_TRACK_StepRecord deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_StepRecord deserialize(JSONObject jsonObject)
      throws JSONException {
    // Null, JSONObject.NULL or {} give null; otherwise a missing key reads as 0 through optLong,
    // so {"recordTime":5} gives stepCounts 0.
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_StepRecord record = new Api_TRACK_StepRecord();
    record.recordTime = jsonObject.optLong("recordTime");
    record.stepCounts = jsonObject.optLong("stepCounts");
    return record;
  }

  /**
   * Both fields are always written, so a default record becomes {"recordTime":0,"stepCounts":0},
   * which deserializes back to a record rather than null.
   */
  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("recordTime", this.recordTime);
    jsonObject.put("stepCounts", this.stepCounts);
    return jsonObject;
  }
}
