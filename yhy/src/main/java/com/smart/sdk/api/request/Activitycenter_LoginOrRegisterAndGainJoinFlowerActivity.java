/*
 * Builds the "activitycenter.loginOrRegisterAndGainJoinFlowerActivity" call. It takes the same
 * reward object and parameter key as the non-flower variant and expects the same join-and-gain
 * result type, so only the method name differs.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityJoinGainResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_GainJoinActivityReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_LoginOrRegisterAndGainJoinFlowerActivity extends BaseRequest<Api_ACTIVITYCENTER_ActivityJoinGainResult>{

    public Activitycenter_LoginOrRegisterAndGainJoinFlowerActivity(
             Api_ACTIVITYCENTER_GainJoinActivityReward gainJoinActivityReward){
            super("activitycenter.loginOrRegisterAndGainJoinFlowerActivity", 2048);
             try{
            // Serialization happens at construction time, so a bad or null argument fails here,
            // before any request exists, as a LocalException with SERIALIZE_ERROR and 1020.
            params.put("gainJoinActivityReward", gainJoinActivityReward.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
      }
      // With no cases in the switch, this returns whatever code the server sent.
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
        // A parse failure is logged and null is returned, not an exception.
        return null;
      }
   }
 }
