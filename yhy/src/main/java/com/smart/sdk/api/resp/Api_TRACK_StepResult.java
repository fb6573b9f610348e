/*
 * Holds the points added by one upload together with a validity flag and a double-point flag, and
 * converts them to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_StepResult {

  /**
   * 本次添加总积分
   */
  public long point;
  /**
   * 本次数据添加是否合法
   */
  public boolean success;
  /**
   * 是否双倍积分
   */
  public boolean doublePoint;

  public static Api_TRACK_StepResult deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_StepResult deserialize(JSONObject jsonObject)
      throws JSONException {
    // Null or empty input yields null; absent booleans read as false and an absent point as 0, so
    // {"point":10} gives success false and doublePoint false.
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_StepResult result = new Api_TRACK_StepResult();
    result.point = jsonObject.optLong("point");
    result.success = jsonObject.optBoolean("success");
    result.doublePoint = jsonObject.optBoolean("doublePoint");
    return result;
  }

  /**
   * All three fields are always written, so serialize never produces an empty object and its
   * output always reads back as a non-null result.
   */
  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("point", this.point);
    jsonObject.put("success", this.success);
    jsonObject.put("doublePoint", this.doublePoint);
    return jsonObject;
  }
}
