/*
 * Wraps "activitycenter.loginOrRegisterAndJoinActivity". The constructor takes a join-activity
 * object rather than a reward object, and the reply is still parsed into the join-and-gain result
 * type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityJoinGainResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivity;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_LoginOrRegisterAndJoinActivity extends BaseRequest<Api_ACTIVITYCENTER_ActivityJoinGainResult>{

    public Activitycenter_LoginOrRegisterAndJoinActivity(
             Api_ACTIVITYCENTER_JoinActivity joinActivity){
            super("activitycenter.loginOrRegisterAndJoinActivity", 2048);
             try{
            // The join-activity object goes as JSON text under "joinActivity". Any exception on
            // the way, such as from a null argument, becomes a LocalException with SERIALIZE_ERROR
            // and 1020.
            params.put("joinActivity", joinActivity.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
      }
      // No codes are singled out, so every server code passes straight through.
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_ActivityJoinGainResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_ActivityJoinGainResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_ActivityJoinGainResult deserialize failed.",new Object[0]);
        // Null signals that the reply could not be deserialized.
        return null;
      }
   }
 }
