/*
 * Sends "activitycenter.queryUserInvitedRecords" with one serialized query-parameter object and
 * parses the reply into an invite-record list result. handleError only reports the server code,
 * and getResult shields callers from parse exceptions by returning null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserInviteRecordListResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserInviteRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_QueryUserInvitedRecords extends BaseRequest<Api_ACTIVITYCENTER_UserInviteRecordListResult>{

    public Activitycenter_QueryUserInvitedRecords(
             Api_ACTIVITYCENTER_UserInviteRecordQueryParam userInviteRecordQueryParam){
            super("activitycenter.queryUserInvitedRecords", 8192);
             try{
            // The query object is sent under "userInviteRecordQueryParam" as JSON text. A null
            // argument throws in serialize() and is rethrown as SERIALIZE_ERROR 1020.
            params.put("userInviteRecordQueryParam", userInviteRecordQueryParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // 14000003 gets no special handling and is returned unchanged.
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
        // Null means the list could not be deserialized, not that it was empty.
        return null;
      }
   }
 }
