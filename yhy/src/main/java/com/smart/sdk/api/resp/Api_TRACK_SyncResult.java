/*
 * Holds a server time, a success flag and a nested Api_TRACK_StepResult, and maps them to and from
 * org.json. The nested object is converted by Api_TRACK_StepResult's own deserialize and
 * serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SyncResult {

  public Api_TRACK_StepResult stepResult;
  /**
   * 服务器时间
   */
  public long syncDate;
  /**
   * 本次同步操作是否成功
   */
  public boolean success;


  public static Api_TRACK_SyncResult deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_SyncResult deserialize(JSONObject jsonObject)
      throws JSONException {
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_SyncResult result = new Api_TRACK_SyncResult();
    result.syncDate = jsonObject.optLong("syncDate");
    result.success = jsonObject.optBoolean("success");
    // optJSONObject gives null when stepResult is missing or not an object, and
    // Api_TRACK_StepResult.deserialize returns null for that and for {}, so stepResult is null in
    // all three cases.
    Api_TRACK_StepResult stepResult = Api_TRACK_StepResult.deserialize(jsonObject.optJSONObject("stepResult"));
    result.stepResult = stepResult;
    return result;
  }

  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("syncDate", this.syncDate);
    jsonObject.put("success", this.success);
    // syncDate and success are always written; the stepResult key appears only when the nested
    // result is non-null, so a null nested result reads back as null.
    if (this.stepResult != null) {
      JSONObject stepResultObject = this.stepResult.serialize();
      jsonObject.put("stepResult", stepResultObject);
    }
    return jsonObject;
  }
}
