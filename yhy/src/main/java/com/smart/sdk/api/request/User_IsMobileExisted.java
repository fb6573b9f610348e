/*
 * Builds a "user.isMobileExisted" call carrying one mobileNO string and reads the reply as an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_IsMobileExisted extends BaseRequest<Api_BoolResp> {

        public User_IsMobileExisted(String mobileNO){
            // The second base-constructor argument is 0 here, as with the user-info and mini-app
            // bind requests, instead of the 8192 most others pass.
            super("user.isMobileExisted", 0);
            try {
                this.params.put("mobileNO", mobileNO);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_BoolResp getResult(JSONObject resultJson) {
            try{
                return Api_BoolResp.deserialize(resultJson);
            }catch(Exception ex){
               // A failed conversion is logged and returns null, which is distinct from a false
               // answer.
               logger.error(ex, "Api_BoolResp deserialize failed.");
               return null;
            }
        }
}
