/*
 * Builds the "activitycenter.queryUserInviteUnRegistRecords" call from a serialized invite-record
 * query object and parses the reply into an invite-record list result. Errors come back as the raw
 * server code, and a failed parse becomes null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserInviteRecordListResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserInviteRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_QueryUserInviteUnRegistRecords extends BaseRequest<Api_ACTIVITYCENTER_UserInviteRecordListResult>{

    public Activitycenter_QueryUserInviteUnRegistRecords(
             Api_ACTIVITYCENTER_UserInviteRecordQueryParam userInviteRecordQueryParam){
            super("activitycenter.queryUserInviteUnRegistRecords", 8192);
             try{
            // Serialization runs inside the constructor, so a null or unserializable query aborts
            // creation with a LocalException carrying SERIALIZE_ERROR and 1020.
            params.put("userInviteRecordQueryParam", userInviteRecordQueryParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // The only listed code falls through to the same return as every other code.
          case 14000003:
      }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_UserInviteRecordListResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_UserInviteRecordListResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_UserInviteRecordListResult deserialize failed.",new Object[0]);
        // The error is logged, and null is returned instead of a list result.
        return null;
      }
   }
 }
