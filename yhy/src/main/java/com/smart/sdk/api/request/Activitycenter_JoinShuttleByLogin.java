/*
 * Builds the "activitycenter.joinShuttleByLogin" call from an activity code and a serialized
 * shuttle parameter, and parses the reply into the same shuttle result type. It passes 8192 to the
 * base constructor where joinShuttle passes 2048.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ShuttleParam;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ShuttleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinShuttleByLogin extends BaseRequest<Api_ACTIVITYCENTER_ShuttleResult>{

    public Activitycenter_JoinShuttleByLogin(
             String activityCode, Api_ACTIVITYCENTER_ShuttleParam shuttleParam){
            super("activitycenter.joinShuttleByLogin", 8192);
             try{
            params.put("activityCode", activityCode);
            // A null shuttleParam fails on serialize() and surfaces as a LocalException with
            // SERIALIZE_ERROR and 1020.
            params.put("shuttleParam", shuttleParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // 14000003 has no body, so it reaches the same return as any unlisted code.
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
