/*
 * Builds the "activitycenter.loginOrRegister" call. A login-or-register reward object is
 * serialized into the "loginOrRegisterParam" parameter, and the reply is read as a
 * login-or-register result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_LoginOrRegisterResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserLoginOrRegisterReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_LoginOrRegister extends BaseRequest<Api_ACTIVITYCENTER_LoginOrRegisterResult>{

    public Activitycenter_LoginOrRegister(
             Api_ACTIVITYCENTER_UserLoginOrRegisterReward loginOrRegisterParam){
            super("activitycenter.loginOrRegister", 2048);
             try{
            // The key is "loginOrRegisterParam" even though the argument type is a reward object.
            // The server sees only this key and the object's JSON text.
            params.put("loginOrRegisterParam", loginOrRegisterParam.serialize().toString());
             }catch(Exception e){
               throw new LocalException(e, "SERIALIZE_ERROR",1020);
             }
    }

    
    public int handleError() {
      switch(this.response.code)
        {
          // 14000003 leads to the common return, so the caller gets that code back unchanged.
          case 14000003:
      }
      return this.response.code;
    }
    

    protected Api_ACTIVITYCENTER_LoginOrRegisterResult getResult(JSONObject json)
    {
    try
      {
          return Api_ACTIVITYCENTER_LoginOrRegisterResult.deserialize(json);
      }
    catch (Exception e)
      {
        this.logger.error(e, "Api_ACTIVITYCENTER_LoginOrRegisterResult deserialize failed.",new Object[0]);
        // A deserialize failure is logged and returns null.
        return null;
      }
   }
 }
