/*
 * Sends the "activitycenter.joinWorldCupActivity" call with one serialized parameter object and
 * parses the reply into a World Cup join result. Error handling only passes the server code
 * through, and a failed parse gives null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinWorldCupActivityParam;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinWorldCupResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinWorldCupActivity extends BaseRequest<Api_ACTIVITYCENTER_JoinWorldCupResult>{

    public Activitycenter_JoinWorldCupActivity(
             Api_ACTIVITYCENTER_JoinWorldCupActivityParam joinWorldCupActivityParam){
            super("activitycenter.joinWorldCupActivity", 8192);
             try{
            params.put("joinWorldCupActivityParam", joinWorldCupActivityParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // All three listed codes fall through to the shared return with no extra work. For
          // example, a response code of 14000000 is returned as 14000000, the same as an unlisted
          // code.
          case 14000007:
          case 14000003:
          case 14000000:
        }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_JoinWorldCupResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_JoinWorldCupResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_JoinWorldCupResult deserialize failed.",new Object[0]);
        // Returning null here means a parse problem looks like a missing result, not a thrown
        // error.
        return null;
      }
   }
 }
