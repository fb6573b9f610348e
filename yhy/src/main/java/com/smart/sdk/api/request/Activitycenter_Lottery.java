/*
 * Builds the "activitycenter.lottery" call from an activity code alone and parses the reply into a
 * point-lottery result. handleError passes the code through, and getResult yields null on a parse
 * failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_PointLotteryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_Lottery extends BaseRequest<Api_ACTIVITYCENTER_PointLotteryResult>{

    public Activitycenter_Lottery(
             String activityCode){
            super("activitycenter.lottery", 8192);
             try{
            // Only a plain string is stored here. The try still turns any exception from this put
            // into SERIALIZE_ERROR 1020.
            params.put("activityCode", activityCode);
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // The three listed codes fall through to the shared return, so 14002004 comes back as
          // 14002004.
          case 14002004:
          case 14002001:
          case 14000003:
      }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_PointLotteryResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_PointLotteryResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_PointLotteryResult deserialize failed.",new Object[0]);
        return null;
      }
   }
 }
