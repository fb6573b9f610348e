/*
 * Describes one live batch record as a JSON-backed object: its owner, category, location, timing,
 * counters, replay and stream addresses, and a nested user object. The String deserialize parses
 * the text and delegates to the JSONObject overload. That overload reads each key with a default,
 * reads replayUrls element by element, and hands the userInfo object to
 * Api_SNSCENTER_UserInfoDTO.deserialize. serialize rebuilds the object with the same keys and
 * calls userInfo.serialize for the nested part. Null text, list and nested fields are omitted on
 * output, while numeric fields are always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsLiveBatchRecordResult {
  public long batchId;
  public long userId;
  public String batchEnd;
  public long roomId;
  public long liveCategoryCode;
  public String liveCategoryName;
  public String liveTitle;
  public String liveCover;
  public String liveStatus;
  public String locationCityCode;
  public String locationCityName;
  public long startDate;
  public long endDate;
  public int onlineCount;
  public int viewCount;
  public List<String> replayUrls;
  public String pushStreamUrl;
  public String pullStreamUrlHttp;
  public String pullStreamUrlRtmp;
  public String liveConfig;
  public String status;
  public int liveScreenType;
  public Api_SNSCENTER_UserInfoDTO userInfo;
  public static Api_SNSCENTER_SnsLiveBatchRecordResult deserialize(String json) throws
    JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    // Text that is malformed or not an object throws JSONException from the constructor.
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsLiveBatchRecordResult deserialize(JSONObject jsonObject)
    throws JSONException {
    // Null, JSONObject.NULL and {} all give null instead of a default instance.
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsLiveBatchRecordResult __instance = new
      Api_SNSCENTER_SnsLiveBatchRecordResult();
    __instance.batchId = jsonObject.optLong("batchId");
    __instance.userId = jsonObject.optLong("userId");
    if (!jsonObject.isNull("batchEnd")) {
      __instance.batchEnd = jsonObject.optString("batchEnd", null);
    }
    __instance.roomId = jsonObject.optLong("roomId");
    __instance.liveCategoryCode = jsonObject.optLong("liveCategoryCode");
    if (!jsonObject.isNull("liveCategoryName")) {
      __instance.liveCategoryName = jsonObject.optString("liveCategoryName", null);
    }
    if (!jsonObject.isNull("liveTitle")) {
      __instance.liveTitle = jsonObject.optString("liveTitle", null);
    }
    if (!jsonObject.isNull("liveCover")) {
      __instance.liveCover = jsonObject.optString("liveCover", null);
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
    // startDate and endDate are read as plain longs, with 0 for missing or unparsable values; this
    // code applies no unit or time zone to them.
    __instance.startDate = jsonObject.optLong("startDate");
    __instance.endDate = jsonObject.optLong("endDate");
    __instance.onlineCount = jsonObject.optInt("onlineCount");
    __instance.viewCount = jsonObject.optInt("viewCount");
    // A missing or non-array replayUrls leaves the list null, which differs from an empty array,
    // which gives an empty list.
    JSONArray jsonArray1=jsonObject.optJSONArray("replayUrls");
    if (jsonArray1 != null) {
      int length1=jsonArray1.length();
      __instance.replayUrls=new ArrayList<String>(length1);
      for(int index1=0;index1<length1;index1++){
        if (!jsonArray1.isNull(index1)) {
          __instance.replayUrls.add(jsonArray1.optString(index1, null));
        }
        else{
          // The list already holds index1 elements here, so inserting at index1 appends and keeps
          // the null at the same position it had in the array.
          __instance.replayUrls.add(index1, null);
        }
      }
    }
    if (!jsonObject.isNull("pushStreamUrl")) {
      __instance.pushStreamUrl = jsonObject.optString("pushStreamUrl", null);
    }
    if (!jsonObject.isNull("pullStreamUrlHttp")) {
      __instance.pullStreamUrlHttp = jsonObject.optString("pullStreamUrlHttp", null);
    }
    if (!jsonObject.isNull("pullStreamUrlRtmp")) {
      __instance.pullStreamUrlRtmp = jsonObject.optString("pullStreamUrlRtmp", null);
    }
    if (!jsonObject.isNull("liveConfig")) {
      __instance.liveConfig = jsonObject.optString("liveConfig", null);
    }
    if (!jsonObject.isNull("status")) {
      __instance.status = jsonObject.optString("status", null);
    }
    // Here liveScreenType is an int read with optInt, so a numeric string such as "1" becomes 1
    // and other text becomes 0.
    __instance.liveScreenType = jsonObject.optInt("liveScreenType");
    // optJSONObject returns null when userInfo is missing or not an object, and that null is what
    // the nested deserialize receives.
    __instance.userInfo = Api_SNSCENTER_UserInfoDTO.deserialize(jsonObject.optJSONObject("userInfo"));
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("batchId", this.batchId);
    jsonObject.put("userId", this.userId);
    if(this.batchEnd!=null){
      jsonObject.put("batchEnd", this.batchEnd);
    }
    jsonObject.put("roomId", this.roomId);
    jsonObject.put("liveCategoryCode", this.liveCategoryCode);
    if(this.liveCategoryName!=null){
      jsonObject.put("liveCategoryName", this.liveCategoryName);
    }
    if(this.liveTitle!=null){
      jsonObject.put("liveTitle", this.liveTitle);
    }
    if(this.liveCover!=null){
      jsonObject.put("liveCover", this.liveCover);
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
    // Dates and counters are always emitted, so a missing input key comes back as 0 after a round
    // trip.
    jsonObject.put("startDate", this.startDate);
    jsonObject.put("endDate", this.endDate);
    jsonObject.put("onlineCount", this.onlineCount);
    jsonObject.put("viewCount", this.viewCount);
    if(this.replayUrls!=null){
      JSONArray jsonArray1=new JSONArray();
      // Elements are appended in list order, so their indices match those that deserialize
      // produced.
      for(String value1 : this.replayUrls){
        jsonArray1.put(value1);
      }
      jsonObject.put("replayUrls", jsonArray1);
    }
    if(this.pushStreamUrl!=null){
      jsonObject.put("pushStreamUrl", this.pushStreamUrl);
    }
    if(this.pullStreamUrlHttp!=null){
      jsonObject.put("pullStreamUrlHttp", this.pullStreamUrlHttp);
    }
    if(this.pullStreamUrlRtmp!=null){
      jsonObject.put("pullStreamUrlRtmp", this.pullStreamUrlRtmp);
    }
    if(this.liveConfig!=null){
      jsonObject.put("liveConfig", this.liveConfig);
    }
    if(this.status!=null){
      jsonObject.put("status", this.status);
    }
    jsonObject.put("liveScreenType", this.liveScreenType);
    // The nested user is omitted when null rather than written as JSON null.
    if(this.userInfo!=null){
      jsonObject.put("userInfo", this.userInfo.serialize());
    }
    return jsonObject;
  }
}
