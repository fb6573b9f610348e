/*
 * Prepares the "activitycenter.joinShuttle" call from an activity code and a serialized shuttle
 * parameter, then maps the reply into a shuttle result. handleError gives callers the raw server
 * code, and getResult gives them the parsed body.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ShuttleParam;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ShuttleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinShuttle extends BaseRequest<Api_ACTIVITYCENTER_ShuttleResult>{

    public Activitycenter_JoinShuttle(
             String activityCode, Api_ACTIVITYCENTER_ShuttleParam shuttleParam){
            super("activitycenter.joinShuttle", 2048);
             try{
            params.put("activityCode", activityCode);
            // This runs after activityCode is already stored. If serialization throws here, the
            // constructor itself fails, so the partly filled request never reaches a caller.
            params.put("shuttleParam", shuttleParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // Code 14000003 falls through to the shared return, so it comes back unchanged like
          // every other code.
          case 14000003:
        }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_ShuttleResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_ShuttleResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_ShuttleResult deserialize failed.",new Object[0]);
        return null;
      }
   }
 }
