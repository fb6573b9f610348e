/*
 * Converts a column made of a title, a description and a list of nested item records to and from
 * JSON. deserialize(JSONObject) reads the two strings, then walks the giftInfoList array and hands
 * each element to Api_RESOURCECENTER_ItemVO.deserialize. serialize mirrors this by calling
 * serialize on each list element, so both sides rely on the nested class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GiftInfoColumn {
  public String title ;// 大礼栏标题

  public String description ;// 大礼栏简介

  public List<Api_RESOURCECENTER_ItemVO> giftInfoList ;// 大礼栏内礼包列表
 

public static Api_RESOURCECENTER_GiftInfoColumn deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_GiftInfoColumn deserialize(JSONObject json) throws JSONException{
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_GiftInfoColumn api_RESOURCECENTER_GiftInfoColumn = new Api_RESOURCECENTER_GiftInfoColumn();
    // isNull is true for a missing key and for a JSON null, so either case leaves the field null.
    if (json.isNull("title") == false)
      api_RESOURCECENTER_GiftInfoColumn.title = json.optString("title", null);
    if (json.isNull("description") == false)
      api_RESOURCECENTER_GiftInfoColumn.description = json.optString("description", null);
    { JSONArray jsonarr4 = json.optJSONArray("giftInfoList"); if (jsonarr4 != null) { final int length4 = jsonarr4.length(); api_RESOURCECENTER_GiftInfoColumn.giftInfoList  = new ArrayList<Api_RESOURCECENTER_ItemVO>(length4);
    {
    // A missing or non-array giftInfoList leaves the list null, and an empty array gives an empty
    // list. Null, non-object and {} elements are skipped, so an array of three holding one {}
    // gives two entries.
    for(int loop4 = 0; loop4 < length4; ++loop4) {
    JSONObject element4 = jsonarr4.optJSONObject(loop4); if (element4 != null  && element4 != JSONObject.NULL && element4.length() > 0) api_RESOURCECENTER_GiftInfoColumn.giftInfoList.add(Api_RESOURCECENTER_ItemVO.deserialize(element4));
}}}}
    

  return api_RESOURCECENTER_GiftInfoColumn;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();

  if (this.title != null)
    json.put("title", this.title);
  if (this.description != null)
    json.put("description", this.description);
  // Null entries are dropped, and an empty list still writes [], which parses back to an empty
  // list rather than null.
  if (this.giftInfoList != null) { JSONArray jsonarr4 = new JSONArray(); for (Api_RESOURCECENTER_ItemVO element4 : this.giftInfoList) { if (element4 != null) jsonarr4.put(element4.serialize()); } json.put("giftInfoList", jsonarr4); }

  return json;
}

}
