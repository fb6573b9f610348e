/*
 * Carries paging and filter criteria for a live listing as JSON: a trace id, three string lists,
 * several text filters, a category code, and a page number and size. The String deserialize parses
 * the text and delegates to the JSONObject overload, and serialize mirrors it. A list field stays
 * null when its key is absent or not an array, so the output omits it, whereas an empty array
 * round-trips as an empty list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsHomeLivePageQuery {
  public String traceId;
  public List<String> liveRecordStatusList;
  public List<String> liveStatusList;
  public String recordType;
  public String locationCityCode;
  public String liveScreenType;
  public int liveCategoryCode;
  public int pageNo;
  public int pageSize;
  public List<String> notInLiveIds;
  public static Api_SNSCENTER_SnsHomeLivePageQuery deserialize(String json) throws JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsHomeLivePageQuery deserialize(JSONObject jsonObject)
    throws JSONException {
    // An empty object yields null, so a query with no keys cannot be parsed into an instance.
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsHomeLivePageQuery __instance = new Api_SNSCENTER_SnsHomeLivePageQuery();
    if (!jsonObject.isNull("traceId")) {
      __instance.traceId = jsonObject.optString("traceId", null);
    }
    // optJSONArray returns null for a missing key or a non-array value, which leaves the list null
    // rather than empty.
    JSONArray jsonArray1=jsonObject.optJSONArray("liveRecordStatusList");
    if (jsonArray1 != null) {
      int length1=jsonArray1.length();
      // Presized to the array length because exactly one element is added per index.
      __instance.liveRecordStatusList=new ArrayList<String>(length1);
      for(int index1=0;index1<length1;index1++){
        if (!jsonArray1.isNull(index1)) {
          // Non-string elements are converted to text, so [1, "a"] gives "1" and "a".
          __instance.liveRecordStatusList.add(jsonArray1.optString(index1, null));
        }
        else{
          // Each earlier index added one element, so inserting at index1 appends; a JSON null
          // keeps its place, e.g. ["a", null, "b"] gives a list of size 3 with null at position 1.
          __instance.liveRecordStatusList.add(index1, null);
        }
      }
    }
    JSONArray jsonArray2=jsonObject.optJSONArray("liveStatusList");
    if (jsonArray2 != null) {
      int length2=jsonArray2.length();
      __instance.liveStatusList=new ArrayList<String>(length2);
      for(int index2=0;index2<length2;index2++){
        if (!jsonArray2.isNull(index2)) {
          __instance.liveStatusList.add(jsonArray2.optString(index2, null));
        }
        else{
          __instance.liveStatusList.add(index2, null);
        }
      }
    }
    if (!jsonObject.isNull("recordType")) {
      __instance.recordType = jsonObject.optString("recordType", null);
    }
    if (!jsonObject.isNull("locationCityCode")) {
      __instance.locationCityCode = jsonObject.optString("locationCityCode", null);
    }
    if (!jsonObject.isNull("liveScreenType")) {
      __instance.liveScreenType = jsonObject.optString("liveScreenType", null);
    }
    // Paging values default to 0 when missing, so a pageSize of 0 here cannot be told apart from
    // an absent key.
    __instance.liveCategoryCode = jsonObject.optInt("liveCategoryCode");
    __instance.pageNo = jsonObject.optInt("pageNo");
    __instance.pageSize = jsonObject.optInt("pageSize");
    JSONArray jsonArray3=jsonObject.optJSONArray("notInLiveIds");
    if (jsonArray3 != null) {
      int length3=jsonArray3.length();
      __instance.notInLiveIds=new ArrayList<String>(length3);
      for(int index3=0;index3<length3;index3++){
        if (!jsonArray3.isNull(index3)) {
          __instance.notInLiveIds.add(jsonArray3.optString(index3, null));
        }
        else{
          __instance.notInLiveIds.add(index3, null);
        }
      }
    }
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    if(this.traceId!=null){
      jsonObject.put("traceId", this.traceId);
    }
    if(this.liveRecordStatusList!=null){
      JSONArray jsonArray1=new JSONArray();
      // Elements are written in list order, so positions match those that deserialize read.
      for(String value1 : this.liveRecordStatusList){
        jsonArray1.put(value1);
      }
      jsonObject.put("liveRecordStatusList", jsonArray1);
    }
    if(this.liveStatusList!=null){
      JSONArray jsonArray2=new JSONArray();
      for(String value2 : this.liveStatusList){
        jsonArray2.put(value2);
      }
      jsonObject.put("liveStatusList", jsonArray2);
    }
    if(this.recordType!=null){
      jsonObject.put("recordType", this.recordType);
    }
    if(this.locationCityCode!=null){
      jsonObject.put("locationCityCode", this.locationCityCode);
    }
    if(this.liveScreenType!=null){
      jsonObject.put("liveScreenType", this.liveScreenType);
    }
    // The three int fields are always written, even when 0.
    jsonObject.put("liveCategoryCode", this.liveCategoryCode);
    jsonObject.put("pageNo", this.pageNo);
    jsonObject.put("pageSize", this.pageSize);
    if(this.notInLiveIds!=null){
      JSONArray jsonArray3=new JSONArray();
      for(String value3 : this.notInLiveIds){
        jsonArray3.put(value3);
      }
      jsonObject.put("notInLiveIds", jsonArray3);
    }
    return jsonObject;
  }
}
