/*
 * Wraps the "activitycenter.joinFlowerActivity" call. The constructor stores one serialized
 * join-activity object under "joinActivity", and the reply JSON is parsed into a join result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivity;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivityResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinFlowerActivity extends BaseRequest<Api_ACTIVITYCENTER_JoinActivityResult>{

    public Activitycenter_JoinFlowerActivity(
             Api_ACTIVITYCENTER_JoinActivity joinActivity){
            super("activitycenter.joinFlowerActivity", 8192);
             try{
            params.put("joinActivity", joinActivity.serialize().toString());
             }catch(Exception e){
               // Any failure while serializing, including a null argument, aborts construction
               // with a LocalException tagged SERIALIZE_ERROR and 1020, so no half-built request
               // is handed out.
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
      }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_JoinActivityResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_JoinActivityResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_JoinActivityResult deserialize failed.",new Object[0]);
        // An unparsable reply is logged and yields null, so callers must test for null.
        return null;
      }
   }
 }
