/*
 * Carries three counters read from and written to JSON; deserialize builds an instance from text
 * or from a parsed object, and serialize always writes all three keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsCountInfo {
  public long followingCount;
  public long fansCount;
  public long ugcCount;
  public static Api_SNSCENTER_SnsCountInfo deserialize(String json) throws JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsCountInfo deserialize(JSONObject jsonObject)
    throws JSONException {
    // An empty object such as {} yields null, not an instance full of zeros.
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsCountInfo __instance = new Api_SNSCENTER_SnsCountInfo();
    // A missing or non-numeric key reads as 0, so after parsing an absent count and a real zero
    // look the same.
    __instance.followingCount = jsonObject.optLong("followingCount");
    __instance.fansCount = jsonObject.optLong("fansCount");
    __instance.ugcCount = jsonObject.optLong("ugcCount");
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("followingCount", this.followingCount);
    jsonObject.put("fansCount", this.fansCount);
    jsonObject.put("ugcCount", this.ugcCount);
    return jsonObject;
  }
}
