/*
 * Holds the result of creating a live session and converts it between JSON and public fields. Text
 * goes through the String deserialize to the JSONObject overload, which reads each key with a
 * default, and serialize emits the same keys. Text fields stay null when absent or JSON null and
 * are then omitted, while the long and int fields default to 0 and are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsCreateLiveResult {
  public long batchId;
  public long liveId;
  public long userId;
  public long roomId;
  public String liveTitle;
  public long liveCategoryCode;
  public String liveCategoryName;
  public String liveStatus;
  public String locationCityCode;
  public String locationCityName;
  public String pushStreamUrl;
  public int onlineCount;
  public String liveConfig;
  public static Api_SNSCENTER_SnsCreateLiveResult deserialize(String json) throws JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    // Text that does not parse as a JSON object throws JSONException instead of returning null.
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsCreateLiveResult deserialize(JSONObject jsonObject)
    throws JSONException {
    // Null, JSONObject.NULL and an empty object all yield null, so callers must null-check the
    // result even when parsing succeeds.
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsCreateLiveResult __instance = new Api_SNSCENTER_SnsCreateLiveResult();
    // Identifiers read as 0 when missing or not numeric; optLong also accepts numeric strings, so
    // "42" becomes 42.
    __instance.batchId = jsonObject.optLong("batchId");
    __instance.liveId = jsonObject.optLong("liveId");
    __instance.userId = jsonObject.optLong("userId");
    __instance.roomId = jsonObject.optLong("roomId");
    if (!jsonObject.isNull("liveTitle")) {
      __instance.liveTitle = jsonObject.optString("liveTitle", null);
    }
    __instance.liveCategoryCode = jsonObject.optLong("liveCategoryCode");
    if (!jsonObject.isNull("liveCategoryName")) {
      __instance.liveCategoryName = jsonObject.optString("liveCategoryName", null);
    }
    if (!jsonObject.isNull("liveStatus")) {
      __instance.liveStatus = jsonObject.optString("liveStatus", null);
    }
    if (!jsonObject.isNull("locationCityCode")) {
      __instance.locationCityCode = jsonObject.optString("locationCityCode", null);
    }
    if (!jsonObject.isNull("locationCityName")) {
      __instance.locationCityName = jsonObject.optString("locationCityName", null);
    }
    // optString turns a non-string value into its text, so a number under this key is stored in
    // its decimal form.
    if (!jsonObject.isNull("pushStreamUrl")) {
      __instance.pushStreamUrl = jsonObject.optString("pushStreamUrl", null);
    }
    __instance.onlineCount = jsonObject.optInt("onlineCount");
    if (!jsonObject.isNull("liveConfig")) {
      __instance.liveConfig = jsonObject.optString("liveConfig", null);
    }
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("batchId", this.batchId);
    jsonObject.put("liveId", this.liveId);
    jsonObject.put("userId", this.userId);
    jsonObject.put("roomId", this.roomId);
    if(this.liveTitle!=null){
      jsonObject.put("liveTitle", this.liveTitle);
    }
    jsonObject.put("liveCategoryCode", this.liveCategoryCode);
    if(this.liveCategoryName!=null){
      jsonObject.put("liveCategoryName", this.liveCategoryName);
    }
    if(this.liveStatus!=null){
      jsonObject.put("liveStatus", this.liveStatus);
    }
    if(this.locationCityCode!=null){
      jsonObject.put("locationCityCode", this.locationCityCode);
    }
    if(this.locationCityName!=null){
      jsonObject.put("locationCityName", this.locationCityName);
    }
    if(this.pushStreamUrl!=null){
      jsonObject.put("pushStreamUrl", this.pushStreamUrl);
    }
    // Written even when zero, so a parse-then-serialize round trip adds onlineCount 0 to an input
    // that lacked it.
    jsonObject.put("onlineCount", this.onlineCount);
    if(this.liveConfig!=null){
      jsonObject.put("liveConfig", this.liveConfig);
    }
    return jsonObject;
  }
}
