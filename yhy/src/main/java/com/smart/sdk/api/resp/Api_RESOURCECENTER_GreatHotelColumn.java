/*
 * Converts a column made of a title, a description and a list of nested hotel records to and from
 * JSON. deserialize(String) parses the text and defers to deserialize(JSONObject), which copies
 * the strings and builds the list by calling Api_RESOURCECENTER_HotelInfo.deserialize per element.
 * serialize reverses the mapping, writing each non-null field under the same key it was read from.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GreatHotelColumn {
  public String title ;// 大酒店栏标题

  public String description ;// 大酒店栏简介

  public List<Api_RESOURCECENTER_HotelInfo> greatHotelInfoList ;// 大酒店栏内大酒店列表
 

public static Api_RESOURCECENTER_GreatHotelColumn deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_GreatHotelColumn deserialize(JSONObject json) throws JSONException{
  // Null, JSON null and {} all return null instead of an empty instance.
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_GreatHotelColumn api_RESOURCECENTER_GreatHotelColumn = new Api_RESOURCECENTER_GreatHotelColumn();
    // Guarded by isNull so that both a missing key and an explicit JSON null keep the field null.
    if (json.isNull("title") == false)
      api_RESOURCECENTER_GreatHotelColumn.title = json.optString("title", null);
    if (json.isNull("description") == false)
      api_RESOURCECENTER_GreatHotelColumn.description = json.optString("description", null);
    { JSONArray jsonarr4 = json.optJSONArray("greatHotelInfoList"); if (jsonarr4 != null) { final int length4 = jsonarr4.length(); api_RESOURCECENTER_GreatHotelColumn.greatHotelInfoList  = new ArrayList<Api_RESOURCECENTER_HotelInfo>(length4);
    {
    // The list is presized to the raw array length, but skipped elements make it shorter, e.g.
    // [{"a":1},null] yields one entry.
    for(int loop4 = 0; loop4 < length4; ++loop4) {
    JSONObject element4 = jsonarr4.optJSONObject(loop4); if (element4 != null  && element4 != JSONObject.NULL && element4.length() > 0) api_RESOURCECENTER_GreatHotelColumn.greatHotelInfoList.add(Api_RESOURCECENTER_HotelInfo.deserialize(element4));
}}}}
    

  return api_RESOURCECENTER_GreatHotelColumn;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();

  if (this.title != null)
    json.put("title", this.title);
  if (this.description != null)
    json.put("description", this.description);
  // An empty list still writes [], while a null list omits the key entirely.
  if (this.greatHotelInfoList != null) { JSONArray jsonarr4 = new JSONArray(); for (Api_RESOURCECENTER_HotelInfo element4 : this.greatHotelInfoList) { if (element4 != null) jsonarr4.put(element4.serialize()); } json.put("greatHotelInfoList", jsonarr4); }

  return json;
}

}
