/*
 * Builds a parameterless "user.renewUserToken" call and converts the reply into an
 * Api_USER_LoginResp, the same type user.login returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class User_RenewUserToken extends BaseRequest<Api_USER_LoginResp> {

        public User_RenewUserToken(){
            // Passes 256 as the second base-constructor argument, the value user.login and
            // user.requestSmsPassword also use.
            super("user.renewUserToken", 256);
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_LoginResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_LoginResp.deserialize(resultJson);
            }catch(Exception ex){
               logger.error(ex, "Api_USER_LoginResp deserialize failed.");
               return null;
            }
        }
}
