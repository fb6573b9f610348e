/*
 * Converts an aggregate of one integer and eight independently optional lists of nested records
 * between JSON and public fields. deserialize(JSONObject) handles each list key in its own block
 * with the same rule: an absent or non-array key leaves that list null, and otherwise each
 * non-empty object element is passed to its element type's static deserialize. serialize visits
 * the same keys in the same order and calls serialize on each non-null element. Each list is read
 * and written independently, so a missing key affects only its own field.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_HomeInfoResult {
  public int interestType ;

  public List<Api_RESOURCECENTER_RecommendPlaceDto> places ;

  public List<Api_RESOURCECENTER_PlaceActivityDto> activitys ;

  public List<Api_RESOURCECENTER_FieldClubDto> clubs ;

  public List<Api_RESOURCECENTER_LiveRecordDto> lives ;

  public List<Api_RESOURCECENTER_BannerDto> banners ;

  public List<Api_RESOURCECENTER_TicketDto> tickets ;

  public List<Api_RESOURCECENTER_RcmdTrainDto> trains ;

  public List<Api_RESOURCECENTER_RcmdCourseDto> courses ;
 

public static Api_RESOURCECENTER_HomeInfoResult deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_HomeInfoResult deserialize(JSONObject json) throws JSONException{
  // A null, JSON null or {} payload returns null before any list is touched.
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_HomeInfoResult api_RESOURCECENTER_HomeInfoResult = new Api_RESOURCECENTER_HomeInfoResult();
    // interestType falls back to 0 when missing, so a payload with only lists still parses and 0
    // is written back by serialize.
    api_RESOURCECENTER_HomeInfoResult.interestType = json.optInt("interestType");
    { JSONArray jsonarr3 = json.optJSONArray("places"); if (jsonarr3 != null) { final int length3 = jsonarr3.length(); api_RESOURCECENTER_HomeInfoResult.places  = new ArrayList<Api_RESOURCECENTER_RecommendPlaceDto>(length3);
    {
    // For places, null, non-object and {} elements are skipped, so ["x",{},{"a":1}] yields one
    // entry.
    for(int loop3 = 0; loop3 < length3; ++loop3) {
    JSONObject element3 = jsonarr3.optJSONObject(loop3); if (element3 != null  && element3 != JSONObject.NULL && element3.length() > 0) api_RESOURCECENTER_HomeInfoResult.places.add(Api_RESOURCECENTER_RecommendPlaceDto.deserialize(element3));
}}}}
    { JSONArray jsonarr5 = json.optJSONArray("activitys"); if (jsonarr5 != null) { final int length5 = jsonarr5.length(); api_RESOURCECENTER_HomeInfoResult.activitys  = new ArrayList<Api_RESOURCECENTER_PlaceActivityDto>(length5);
    {
    // The key is read as "activitys" exactly. Because optJSONArray returns null for an unknown
    // key, renaming it on only one side drops the list without any error.
    for(int loop5 = 0; loop5 < length5; ++loop5) {
    JSONObject element5 = jsonarr5.optJSONObject(loop5); if (element5 != null  && element5 != JSONObject.NULL && element5.length() > 0) api_RESOURCECENTER_HomeInfoResult.activitys.add(Api_RESOURCECENTER_PlaceActivityDto.deserialize(element5));
}}}}
    { JSONArray jsonarr6 = json.optJSONArray("clubs"); if (jsonarr6 != null) { final int length6 = jsonarr6.length(); api_RESOURCECENTER_HomeInfoResult.clubs  = new ArrayList<Api_RESOURCECENTER_FieldClubDto>(length6);
    {
    // If a nested deserialize throws, the exception leaves this method and no partial result is
    // returned, even though earlier lists were already filled.
    for(int loop6 = 0; loop6 < length6; ++loop6) {
    JSONObject element6 = jsonarr6.optJSONObject(loop6); if (element6 != null  && element6 != JSONObject.NULL && element6.length() > 0) api_RESOURCECENTER_HomeInfoResult.clubs.add(Api_RESOURCECENTER_FieldClubDto.deserialize(element6));
}}}}
    { JSONArray jsonarr7 = json.optJSONArray("lives"); if (jsonarr7 != null) { final int length7 = jsonarr7.length(); api_RESOURCECENTER_HomeInfoResult.lives  = new ArrayList<Api_RESOURCECENTER_LiveRecordDto>(length7);
    {
    // An empty "lives" array gives an empty list, while a missing key leaves it null, so the two
    // cases stay distinguishable.
    for(int loop7 = 0; loop7 < length7; ++loop7) {
    JSONObject element7 = jsonarr7.optJSONObject(loop7); if (element7 != null  && element7 != JSONObject.NULL && element7.length() > 0) api_RESOURCECENTER_HomeInfoResult.lives.add(Api_RESOURCECENTER_LiveRecordDto.deserialize(element7));
}}}}
    { JSONArray jsonarr8 = json.optJSONArray("banners"); if (jsonarr8 != null) { final int length8 = jsonarr8.length(); api_RESOURCECENTER_HomeInfoResult.banners  = new ArrayList<Api_RESOURCECENTER_BannerDto>(length8);
    {
    // The capacity comes from the raw array length, which also counts elements that are then
    // skipped.
    for(int loop8 = 0; loop8 < length8; ++loop8) {
    JSONObject element8 = jsonarr8.optJSONObject(loop8); if (element8 != null  && element8 != JSONObject.NULL && element8.length() > 0) api_RESOURCECENTER_HomeInfoResult.banners.add(Api_RESOURCECENTER_BannerDto.deserialize(element8));
}}}}
    { JSONArray jsonarr9 = json.optJSONArray("tickets"); if (jsonarr9 != null) { final int length9 = jsonarr9.length(); api_RESOURCECENTER_HomeInfoResult.tickets  = new ArrayList<Api_RESOURCECENTER_TicketDto>(length9);
    {
    // tickets follows the same skip rule: each kept element becomes one
    // Api_RESOURCECENTER_TicketDto.deserialize result, in array order.
    for(int loop9 = 0; loop9 < length9; ++loop9) {
    JSONObject element9 = jsonarr9.optJSONObject(loop9); if (element9 != null  && element9 != JSONObject.NULL && element9.length() > 0) api_RESOURCECENTER_HomeInfoResult.tickets.add(Api_RESOURCECENTER_TicketDto.deserialize(element9));
}}}}
    { JSONArray jsonarr10 = json.optJSONArray("trains"); if (jsonarr10 != null) { final int length10 = jsonarr10.length(); api_RESOURCECENTER_HomeInfoResult.trains  = new ArrayList<Api_RESOURCECENTER_RcmdTrainDto>(length10);
    {
    // trains is filled from its own array. A non-array value under this key leaves the field null,
    // just as a missing key does.
    for(int loop10 = 0; loop10 < length10; ++loop10) {
    JSONObject element10 = jsonarr10.optJSONObject(loop10); if (element10 != null  && element10 != JSONObject.NULL && element10.length() > 0) api_RESOURCECENTER_HomeInfoResult.trains.add(Api_RESOURCECENTER_RcmdTrainDto.deserialize(element10));
}}}}
    { JSONArray jsonarr11 = json.optJSONArray("courses"); if (jsonarr11 != null) { final int length11 = jsonarr11.length(); api_RESOURCECENTER_HomeInfoResult.courses  = new ArrayList<Api_RESOURCECENTER_RcmdCourseDto>(length11);
    {
    // Adding a further list means adding a block here and a matching line in serialize that uses
    // the same key.
    for(int loop11 = 0; loop11 < length11; ++loop11) {
    JSONObject element11 = jsonarr11.optJSONObject(loop11); if (element11 != null  && element11 != JSONObject.NULL && element11.length() > 0) api_RESOURCECENTER_HomeInfoResult.courses.add(Api_RESOURCECENTER_RcmdCourseDto.deserialize(element11));
}}}}
    

  return api_RESOURCECENTER_HomeInfoResult;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();
    // Always written, so a parsed payload that lacked interestType gains "interestType":0 on
    // output.
    json.put("interestType", this.interestType);
  // Null list entries are dropped, so a list [a,null,b] serializes to a two-element array, and an
  // empty list writes [].
  if (this.places != null) { JSONArray jsonarr3 = new JSONArray(); for (Api_RESOURCECENTER_RecommendPlaceDto element3 : this.places) { if (element3 != null) jsonarr3.put(element3.serialize()); } json.put("places", jsonarr3); }
  if (this.activitys != null) { JSONArray jsonarr5 = new JSONArray(); for (Api_RESOURCECENTER_PlaceActivityDto element5 : this.activitys) { if (element5 != null) jsonarr5.put(element5.serialize()); } json.put("activitys", jsonarr5); }
  if (this.clubs != null) { JSONArray jsonarr6 = new JSONArray(); for (Api_RESOURCECENTER_FieldClubDto element6 : this.clubs) { if (element6 != null) jsonarr6.put(element6.serialize()); } json.put("clubs", jsonarr6); }
  if (this.lives != null) { JSONArray jsonarr7 = new JSONArray(); for (Api_RESOURCECENTER_LiveRecordDto element7 : this.lives) { if (element7 != null) jsonarr7.put(element7.serialize()); } json.put("lives", jsonarr7); }
  if (this.banners != null) { JSONArray jsonarr8 = new JSONArray(); for (Api_RESOURCECENTER_BannerDto element8 : this.banners) { if (element8 != null) jsonarr8.put(element8.serialize()); } json.put("banners", jsonarr8); }
  if (this.tickets != null) { JSONArray jsonarr9 = new JSONArray(); for (Api_RESOURCECENTER_TicketDto element9 : this.tickets) { if (element9 != null) jsonarr9.put(element9.serialize()); } json.put("tickets", jsonarr9); }
  if (this.trains != null) { JSONArray jsonarr10 = new JSONArray(); for (Api_RESOURCECENTER_RcmdTrainDto element10 : this.trains) { if (element10 != null) jsonarr10.put(element10.serialize()); } json.put("trains", jsonarr10); }
  // Keys are looked up by name when read back, so the order of these put calls does not affect
  // deserialize.
  if (this.courses != null) { JSONArray jsonarr11 = new JSONArray(); for (Api_RESOURCECENTER_RcmdCourseDto element11 : this.courses) { if (element11 != null) jsonarr11.put(element11.serialize()); } json.put("courses", jsonarr11); }

  return json;
}

}
