/*
 * Builds a parameterless "user.getWapLoginToken" call and reads the reply as an Api_StringResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class User_GetWapLoginToken extends BaseRequest<Api_StringResp> {

        public User_GetWapLoginToken(){
            super("user.getWapLoginToken", 8192);
        }

        /**
         * Exposes the code held in the base class's response field, as the other requests do.
         */
        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_StringResp getResult(JSONObject resultJson) {
            try{
                return Api_StringResp.deserialize(resultJson);
            }catch(Exception ex){
               // Null stands for a reply that could not be converted.
               logger.error(ex, "Api_StringResp deserialize failed.");
               return null;
            }
        }
}
