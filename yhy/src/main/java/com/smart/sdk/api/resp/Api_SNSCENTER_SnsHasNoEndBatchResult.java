/*
 * Describes whether an unfinished live batch exists, together with that batch's stream addresses
 * and room details, as a JSON-backed record. The String deserialize hands a parsed object to the
 * JSONObject overload, which copies each key into a field, and serialize rebuilds an object with
 * the same keys. Optional text fields are skipped on output when null; the boolean and numeric
 * fields are always emitted.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsHasNoEndBatchResult {
  public boolean hasNoEndBatch;
  public long batchId;
  public String liveScreenType;
  public long liveId;
  public String pullStreamUrlHttp;
  public String pullStreamUrlRtmp;
  public String pullStreamUrlFlv;
  public long roomId;
  public long liveCategory;
  public String liveTitle;
  public String roomNotice;
  public String locationCityCode;
  public String locationCityName;
  /**
   * Returns null for null or empty input; otherwise any JSONException from parsing propagates to
   * the caller.
   */
  public static Api_SNSCENTER_SnsHasNoEndBatchResult deserialize(String json) throws JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsHasNoEndBatchResult deserialize(JSONObject jsonObject)
    throws JSONException {
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsHasNoEndBatchResult __instance = new Api_SNSCENTER_SnsHasNoEndBatchResult();
    // optBoolean gives false for a missing key, and also accepts the strings "true" and "false" in
    // any letter case.
    __instance.hasNoEndBatch = jsonObject.optBoolean("hasNoEndBatch");
    __instance.batchId = jsonObject.optLong("batchId");
    // Unlike the int liveScreenType in other records, this one is text; a numeric value such as 1
    // is stored as "1".
    if (!jsonObject.isNull("liveScreenType")) {
      __instance.liveScreenType = jsonObject.optString("liveScreenType", null);
    }
    __instance.liveId = jsonObject.optLong("liveId");
    // Each stream address stays null when absent or JSON null, so a caller can tell a missing
    // address from an empty string.
    if (!jsonObject.isNull("pullStreamUrlHttp")) {
      __instance.pullStreamUrlHttp = jsonObject.optString("pullStreamUrlHttp", null);
    }
    if (!jsonObject.isNull("pullStreamUrlRtmp")) {
      __instance.pullStreamUrlRtmp = jsonObject.optString("pullStreamUrlRtmp", null);
    }
    if (!jsonObject.isNull("pullStreamUrlFlv")) {
      __instance.pullStreamUrlFlv = jsonObject.optString("pullStreamUrlFlv", null);
    }
    // Missing numbers read as 0, which is also what a real 0 in the input gives.
    __instance.roomId = jsonObject.optLong("roomId");
    __instance.liveCategory = jsonObject.optLong("liveCategory");
    if (!jsonObject.isNull("liveTitle")) {
      __instance.liveTitle = jsonObject.optString("liveTitle", null);
    }
    if (!jsonObject.isNull("roomNotice")) {
      __instance.roomNotice = jsonObject.optString("roomNotice", null);
    }
    if (!jsonObject.isNull("locationCityCode")) {
      __instance.locationCityCode = jsonObject.optString("locationCityCode", null);
    }
    if (!jsonObject.isNull("locationCityName")) {
      __instance.locationCityName = jsonObject.optString("locationCityName", null);
    }
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    // hasNoEndBatch is written even when false, so the output always carries the flag.
    jsonObject.put("hasNoEndBatch", this.hasNoEndBatch);
    jsonObject.put("batchId", this.batchId);
    if(this.liveScreenType!=null){
      jsonObject.put("liveScreenType", this.liveScreenType);
    }
    jsonObject.put("liveId", this.liveId);
    if(this.pullStreamUrlHttp!=null){
      jsonObject.put("pullStreamUrlHttp", this.pullStreamUrlHttp);
    }
    if(this.pullStreamUrlRtmp!=null){
      jsonObject.put("pullStreamUrlRtmp", this.pullStreamUrlRtmp);
    }
    if(this.pullStreamUrlFlv!=null){
      jsonObject.put("pullStreamUrlFlv", this.pullStreamUrlFlv);
    }
    jsonObject.put("roomId", this.roomId);
    jsonObject.put("liveCategory", this.liveCategory);
    if(this.liveTitle!=null){
      jsonObject.put("liveTitle", this.liveTitle);
    }
    if(this.roomNotice!=null){
      jsonObject.put("roomNotice", this.roomNotice);
    }
    if(this.locationCityCode!=null){
      jsonObject.put("locationCityCode", this.locationCityCode);
    }
    if(this.locationCityName!=null){
      jsonObject.put("locationCityName", this.locationCityName);
    }
    return jsonObject;
  }
}
