/*
 * Converts a column made of a title, a description and a list of nested scenic records to and from
 * JSON. deserialize(JSONObject) copies the two strings and fills greatScenicInfoList by passing
 * each array element to Api_RESOURCECENTER_ScenicInfo.deserialize. serialize walks the fields in
 * the same order and calls serialize on each list element, so the key names on both sides must
 * stay in step.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GreatScenicColumn {
  public String title ;// 大景栏标题

  public String description ;// 大景栏简介

  public List<Api_RESOURCECENTER_ScenicInfo> greatScenicInfoList ;// 大景栏内大景列表
 

public static Api_RESOURCECENTER_GreatScenicColumn deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_GreatScenicColumn deserialize(JSONObject json) throws JSONException{
  // Returning null here means an empty object and missing data look the same to callers.
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_GreatScenicColumn api_RESOURCECENTER_GreatScenicColumn = new Api_RESOURCECENTER_GreatScenicColumn();
    // A missing key and a JSON null both leave title null, and the same holds for description
    // below.
    if (json.isNull("title") == false)
      api_RESOURCECENTER_GreatScenicColumn.title = json.optString("title", null);
    if (json.isNull("description") == false)
      api_RESOURCECENTER_GreatScenicColumn.description = json.optString("description", null);
    { JSONArray jsonarr4 = json.optJSONArray("greatScenicInfoList"); if (jsonarr4 != null) { final int length4 = jsonarr4.length(); api_RESOURCECENTER_GreatScenicColumn.greatScenicInfoList  = new ArrayList<Api_RESOURCECENTER_ScenicInfo>(length4);
    {
    // Only non-empty object elements are kept: for ["x",{},{"a":1}] the string and the {} are
    // skipped, leaving one entry.
    for(int loop4 = 0; loop4 < length4; ++loop4) {
    JSONObject element4 = jsonarr4.optJSONObject(loop4); if (element4 != null  && element4 != JSONObject.NULL && element4.length() > 0) api_RESOURCECENTER_GreatScenicColumn.greatScenicInfoList.add(Api_RESOURCECENTER_ScenicInfo.deserialize(element4));
}}}}
    

  return api_RESOURCECENTER_GreatScenicColumn;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();

  if (this.title != null)
    json.put("title", this.title);
  if (this.description != null)
    json.put("description", this.description);
  // Null entries are skipped, and a null list leaves the key out rather than writing an empty
  // array.
  if (this.greatScenicInfoList != null) { JSONArray jsonarr4 = new JSONArray(); for (Api_RESOURCECENTER_ScenicInfo element4 : this.greatScenicInfoList) { if (element4 != null) jsonarr4.put(element4.serialize()); } json.put("greatScenicInfoList", jsonarr4); }

  return json;
}

}
