/*
 * Sends "activitycenter.openPackage" with one serialized open-package reward object and reads the
 * reply as an open-package result. Server codes are passed back unchanged, and an unparsable reply
 * gives null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_OpenPackageResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_OpenPackageReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_OpenPackage extends BaseRequest<Api_ACTIVITYCENTER_OpenPackageResult>{

    public Activitycenter_OpenPackage(
             Api_ACTIVITYCENTER_OpenPackageReward openPackageReward){
            super("activitycenter.openPackage", 8192);
             try{
            // The reward object is sent as JSON text. A null object fails in serialize() and is
            // rethrown as a LocalException with SERIALIZE_ERROR and 1020.
            params.put("openPackageReward", openPackageReward.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // Both listed codes reach the common return with no special handling.
          case 14000003:
          case 14000000:
        }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_OpenPackageResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_OpenPackageResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_OpenPackageResult deserialize failed.",new Object[0]);
        // Null here means deserialization failed, not that the server returned nothing.
        return null;
      }
   }
 }
