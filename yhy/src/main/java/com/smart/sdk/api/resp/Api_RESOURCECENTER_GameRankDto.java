/*
 * Maps one ranking entry between a JSON object and public fields, in both directions.
 * deserialize(String) parses the text and hands off to deserialize(JSONObject), which fills a new
 * instance. serialize builds a fresh JSONObject from the current fields, leaving out null strings
 * but always writing the two ints and the boolean.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GameRankDto {
  public String mainTitle ;

  public String logoUrl ;

  public String gameTitle ;

  public int currentRank ;

  public boolean isUpOrNot ;

  public int incrOrDecNum ;

  public String url ;

public static Api_RESOURCECENTER_GameRankDto deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_GameRankDto deserialize(JSONObject json) throws JSONException{
  // An empty object yields null rather than an instance, so callers must null-check even when
  // parsing succeeded.
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_GameRankDto api_RESOURCECENTER_GameRankDto = new Api_RESOURCECENTER_GameRankDto();
    if (json.isNull("mainTitle") == false)
      api_RESOURCECENTER_GameRankDto.mainTitle = json.optString("mainTitle", null);
    if (json.isNull("logoUrl") == false)
      api_RESOURCECENTER_GameRankDto.logoUrl = json.optString("logoUrl", null);
    if (json.isNull("gameTitle") == false)
      api_RESOURCECENTER_GameRankDto.gameTitle = json.optString("gameTitle", null);
    // optInt gives 0 and optBoolean false for a missing or unconvertible key, so a missing rank
    // reads as rank 0.
    api_RESOURCECENTER_GameRankDto.currentRank = json.optInt("currentRank");
    api_RESOURCECENTER_GameRankDto.isUpOrNot = json.optBoolean("isUpOrNot");
    api_RESOURCECENTER_GameRankDto.incrOrDecNum = json.optInt("incrOrDecNum");
    if (json.isNull("url") == false)
      api_RESOURCECENTER_GameRankDto.url = json.optString("url", null);

  return api_RESOURCECENTER_GameRankDto;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();

  if (this.mainTitle != null)
    json.put("mainTitle", this.mainTitle);
  if (this.logoUrl != null)
    json.put("logoUrl", this.logoUrl);
  if (this.gameTitle != null)
    json.put("gameTitle", this.gameTitle);
    // Written unconditionally: input {"url":"x"} serializes back with currentRank 0, isUpOrNot
    // false and incrOrDecNum 0 added.
    json.put("currentRank", this.currentRank);
    json.put("isUpOrNot", this.isUpOrNot);
    json.put("incrOrDecNum", this.incrOrDecNum);
  if (this.url != null)
    json.put("url", this.url);

  return json;
}

}
