/*
 * Builds the "activitycenter.queryBigTurntableLotteryDetails" call from an activity code and a
 * numeric lottery record id, and parses the reply into a lottery details result. Both values are
 * sent as strings.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_LotteryDetailsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_QueryBigTurntableLotteryDetails extends BaseRequest<Api_ACTIVITYCENTER_LotteryDetailsResult>{

    public Activitycenter_QueryBigTurntableLotteryDetails(
             String activityCode,
     long lotteryRecordId){
            super("activitycenter.queryBigTurntableLotteryDetails", 8192);
             try{
            params.put("activityCode", activityCode);
            // The long id is turned into decimal text, so 42 becomes "42" and -1 becomes "-1". A
            // primitive long cannot be null, so this step needs no null check.
            params.put("lotteryRecordId", String.valueOf(lotteryRecordId));
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // The listed codes fall through to the same return as any other code.
          case 14002004:
          case 14002001:
          case 14000003:
      }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_LotteryDetailsResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_LotteryDetailsResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_LotteryDetailsResult deserialize failed.",new Object[0]);
        // A parse failure is logged and null returned, so callers must check before reading the
        // details.
        return null;
      }
   }
 }
