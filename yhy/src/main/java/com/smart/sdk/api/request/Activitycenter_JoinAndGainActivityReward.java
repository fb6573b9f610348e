/*
 * Builds the "activitycenter.joinAndGainActivityReward" call from one serialized reward message
 * and reads the reply as an activity prize result. The constructor fills params, handleError hands
 * back the server code, and getResult turns the reply JSON into the typed result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityPrizeResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_GainJoinActivityReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinAndGainActivityReward extends BaseRequest<Api_ACTIVITYCENTER_ActivityPrizeResult>{

    public Activitycenter_JoinAndGainActivityReward(
             Api_ACTIVITYCENTER_GainJoinActivityReward gainJoinActivityRewardMsg){
            super("activitycenter.joinAndGainActivityReward", 8192);
             try{
            // The message travels as its JSON text. A null message throws inside serialize(), and
            // the catch below wraps that like any other serialize error.
            params.put("gainJoinActivityRewardMsg", gainJoinActivityRewardMsg.serialize().toString());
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
    

    protected Api_ACTIVITYCENTER_ActivityPrizeResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_ActivityPrizeResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_ActivityPrizeResult deserialize failed.",new Object[0]);
        // A reply body that fails to parse is logged and becomes null instead of an exception, so
        // callers must check the result for null.
        return null;
      }
   }
 }
