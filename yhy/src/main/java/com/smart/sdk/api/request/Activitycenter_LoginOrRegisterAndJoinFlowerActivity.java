/*
 * Builds the "activitycenter.loginOrRegisterAndJoinFlowerActivity" call from a serialized
 * join-activity object and parses the reply into a join-and-gain result. It mirrors the non-flower
 * variant except for the method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityJoinGainResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivity;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_LoginOrRegisterAndJoinFlowerActivity extends BaseRequest<Api_ACTIVITYCENTER_ActivityJoinGainResult>{

    public Activitycenter_LoginOrRegisterAndJoinFlowerActivity(
             Api_ACTIVITYCENTER_JoinActivity joinActivity){
            super("activitycenter.loginOrRegisterAndJoinFlowerActivity", 2048);
             try{
            // A null joinActivity throws on serialize() and is wrapped below, so construction
            // fails instead of sending an empty parameter.
            params.put("joinActivity", joinActivity.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
      }
      // Every response code is returned unchanged.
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
        // The failure is logged and null is returned to the caller.
        return null;
      }
   }
 }
