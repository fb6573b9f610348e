/*
 * Wraps "activitycenter.queryFlowerActivityUserInvitedRecords". A query-parameter object is
 * serialized into the request, and the reply is parsed into a list of user invite records. It
 * shares both of those types with the two other invite-record queries and differs from them only
 * in method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserInviteRecordListResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserInviteRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_QueryFlowerActivityUserInvitedRecords extends BaseRequest<Api_ACTIVITYCENTER_UserInviteRecordListResult>{

    public Activitycenter_QueryFlowerActivityUserInvitedRecords(
             Api_ACTIVITYCENTER_UserInviteRecordQueryParam userInviteRecordQueryParam){
            super("activitycenter.queryFlowerActivityUserInvitedRecords", 8192);
             try{
            // The query object travels as JSON text under "userInviteRecordQueryParam". A null
            // object fails in serialize() and is wrapped as SERIALIZE_ERROR 1020.
            params.put("userInviteRecordQueryParam", userInviteRecordQueryParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // 14000003 reaches the shared return, so the raw code is handed back.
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
        // When the reply cannot be parsed, the caller gets null rather than an empty list.
        return null;
      }
   }
 }
