/*
 * Sends "activitycenter.loginOrRegisterAndGainJoinActivity" with one serialized reward object and
 * parses the reply into a join-and-gain result. The switch in handleError lists no codes, so every
 * response code is returned as is.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityJoinGainResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_GainJoinActivityReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_LoginOrRegisterAndGainJoinActivity extends BaseRequest<Api_ACTIVITYCENTER_ActivityJoinGainResult>{

    public Activitycenter_LoginOrRegisterAndGainJoinActivity(
             Api_ACTIVITYCENTER_GainJoinActivityReward gainJoinActivityReward){
            super("activitycenter.loginOrRegisterAndGainJoinActivity", 2048);
             try{
            // The object is sent as JSON text under "gainJoinActivityReward". A null argument or a
            // serialize failure is rethrown below as a LocalException with SERIALIZE_ERROR and
            // 1020.
            params.put("gainJoinActivityReward", gainJoinActivityReward.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
      }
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
        // Callers must expect null when the reply body cannot be turned into the result type.
        return null;
      }
   }
 }
