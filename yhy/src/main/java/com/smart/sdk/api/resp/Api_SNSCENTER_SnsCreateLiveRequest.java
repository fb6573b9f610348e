/*
 * Holds the fields sent to create a live session as a flat JSON object. The String deserialize
 * parses the text and delegates to the JSONObject overload, which fills each field; serialize
 * writes the fields back under the same keys. Text fields stay null when absent and are then left
 * out of the output, while numeric fields are always written. Parsing and then serializing
 * therefore turns a missing number into an explicit 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsCreateLiveRequest {
  public String traceId;
  public String liveTitle;
  public long liveCategory;
  public int liveScreenType;
  public String liveNotice;
  public long roomId;
  public String locationCityCode;
  public String locationCityName;
  public long batchId;
  public static Api_SNSCENTER_SnsCreateLiveRequest deserialize(String json) throws JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    // Throws JSONException when the text is not a well-formed JSON object.
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsCreateLiveRequest deserialize(JSONObject jsonObject)
    throws JSONException {
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsCreateLiveRequest __instance = new Api_SNSCENTER_SnsCreateLiveRequest();
    // isNull is true both for a missing key and for an explicit JSON null, so either case leaves
    // the field null rather than holding the text "null".
    if (!jsonObject.isNull("traceId")) {
      __instance.traceId = jsonObject.optString("traceId", null);
    }
    if (!jsonObject.isNull("liveTitle")) {
      __instance.liveTitle = jsonObject.optString("liveTitle", null);
    }
    __instance.liveCategory = jsonObject.optLong("liveCategory");
    // optInt parses a numeric string such as "2" to 2, and gives 0 for a missing or unparsable
    // value.
    __instance.liveScreenType = jsonObject.optInt("liveScreenType");
    if (!jsonObject.isNull("liveNotice")) {
      __instance.liveNotice = jsonObject.optString("liveNotice", null);
    }
    __instance.roomId = jsonObject.optLong("roomId");
    if (!jsonObject.isNull("locationCityCode")) {
      __instance.locationCityCode = jsonObject.optString("locationCityCode", null);
    }
    if (!jsonObject.isNull("locationCityName")) {
      __instance.locationCityName = jsonObject.optString("locationCityName", null);
    }
    __instance.batchId = jsonObject.optLong("batchId");
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    if(this.traceId!=null){
      jsonObject.put("traceId", this.traceId);
    }
    if(this.liveTitle!=null){
      jsonObject.put("liveTitle", this.liveTitle);
    }
    jsonObject.put("liveCategory", this.liveCategory);
    jsonObject.put("liveScreenType", this.liveScreenType);
    if(this.liveNotice!=null){
      jsonObject.put("liveNotice", this.liveNotice);
    }
    jsonObject.put("roomId", this.roomId);
    if(this.locationCityCode!=null){
      jsonObject.put("locationCityCode", this.locationCityCode);
    }
    if(this.locationCityName!=null){
      jsonObject.put("locationCityName", this.locationCityName);
    }
    jsonObject.put("batchId", this.batchId);
    return jsonObject;
  }
}
