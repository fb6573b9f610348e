/*
 * Builds a parameterless "user.imLogin" call and converts the reply into an Api_USER_ImLoginResp,
 * the same result type the IM token renewal request returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ImLoginResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class User_ImLogin extends BaseRequest<Api_USER_ImLoginResp> {

        public User_ImLogin(){
            super("user.imLogin", 8192);
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_ImLoginResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_ImLoginResp.deserialize(resultJson);
            }catch(Exception ex){
               // Conversion errors are logged and give null, so callers must handle a null result.
               logger.error(ex, "Api_USER_ImLoginResp deserialize failed.");
               return null;
            }
        }
}
