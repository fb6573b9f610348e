/*
 * Builds a parameterless "user.logout" call and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class User_Logout extends BaseRequest<Api_BoolResp> {

        public User_Logout(){
            // Nothing is put into params, so no SERIALIZE_ERROR wrapping is needed.
            super("user.logout", 8192);
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_BoolResp getResult(JSONObject resultJson) {
            try{
                return Api_BoolResp.deserialize(resultJson);
            }catch(Exception ex){
               // A malformed reply is logged and reported as null, not as false.
               logger.error(ex, "Api_BoolResp deserialize failed.");
               return null;
            }
        }
}
