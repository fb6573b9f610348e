/*
 * Maps a JSON object holding a trace identifier and a room number to and from public fields,
 * parsing through the JSONObject overload of deserialize and writing back with serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsClosedViewTopNQuery {
  public String traceId;
  public long roomId;
  /**
   * Returns null for null or empty text; text that is malformed or not a JSON object makes the
   * JSONObject constructor throw JSONException.
   */
  public static Api_SNSCENTER_SnsClosedViewTopNQuery deserialize(String json) throws JSONException {
    if(json==null||json.isEmpty()){
      return null;
    }
    return deserialize(new JSONObject(json));
  }
  
  public static Api_SNSCENTER_SnsClosedViewTopNQuery deserialize(JSONObject jsonObject)
    throws JSONException {
    if(jsonObject==null||jsonObject==JSONObject.NULL||jsonObject.length()<=0){
      return null;
    }
    Api_SNSCENTER_SnsClosedViewTopNQuery __instance = new Api_SNSCENTER_SnsClosedViewTopNQuery();
    if (!jsonObject.isNull("traceId")) {
      __instance.traceId = jsonObject.optString("traceId", null);
    }
    __instance.roomId = jsonObject.optLong("roomId");
    return __instance;
  }
  
  public JSONObject serialize() throws JSONException {
    JSONObject jsonObject=new JSONObject();
    if(this.traceId!=null){
      jsonObject.put("traceId", this.traceId);
    }
    jsonObject.put("roomId", this.roomId);
    return jsonObject;
  }
}
