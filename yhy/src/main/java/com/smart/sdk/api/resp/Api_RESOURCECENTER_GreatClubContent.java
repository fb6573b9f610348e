/*
 * Maps one page of club results, made of a page number, a has-next flag and a list of club
 * records, between JSON and public fields. Parsing reads the two scalars, then builds the list by
 * handing each array element to Api_RESOURCECENTER_ClubInfo.deserialize. serialize writes the same
 * keys back in the same shape.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GreatClubContent {
  public int pageNo ;// 大俱乐部栏页码

  public boolean hasNext ;// 是否有下一页

  public List<Api_RESOURCECENTER_ClubInfo> clubInfoList ;// 大俱乐部栏内俱乐部列表
 

public static Api_RESOURCECENTER_GreatClubContent deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_GreatClubContent deserialize(JSONObject json) throws JSONException{
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_GreatClubContent api_RESOURCECENTER_GreatClubContent = new Api_RESOURCECENTER_GreatClubContent();
    // Missing or unconvertible values become 0 and false, so an absent hasNext reads as no further
    // page.
    api_RESOURCECENTER_GreatClubContent.pageNo = json.optInt("pageNo");
    api_RESOURCECENTER_GreatClubContent.hasNext = json.optBoolean("hasNext");
    { JSONArray jsonarr3 = json.optJSONArray("clubInfoList"); if (jsonarr3 != null) { final int length3 = jsonarr3.length(); api_RESOURCECENTER_GreatClubContent.clubInfoList  = new ArrayList<Api_RESOURCECENTER_ClubInfo>(length3);
    {
    // An absent or non-array clubInfoList leaves the field null. Otherwise elements that are null,
    // not objects or {} are skipped.
    for(int loop3 = 0; loop3 < length3; ++loop3) {
    JSONObject element3 = jsonarr3.optJSONObject(loop3); if (element3 != null  && element3 != JSONObject.NULL && element3.length() > 0) api_RESOURCECENTER_GreatClubContent.clubInfoList.add(Api_RESOURCECENTER_ClubInfo.deserialize(element3));
}}}}
    

  return api_RESOURCECENTER_GreatClubContent;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();
    // Both scalars are always written, even when they hold the defaults 0 and false.
    json.put("pageNo", this.pageNo);
    json.put("hasNext", this.hasNext);
  // Null list entries are left out of the output array.
  if (this.clubInfoList != null) { JSONArray jsonarr3 = new JSONArray(); for (Api_RESOURCECENTER_ClubInfo element3 : this.clubInfoList) { if (element3 != null) jsonarr3.put(element3.serialize()); } json.put("clubInfoList", jsonarr3); }

  return json;
}

}
