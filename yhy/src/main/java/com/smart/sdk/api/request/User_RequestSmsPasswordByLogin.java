/*
 * Builds a "user.requestSmsPasswordByLogin" call that takes smsType as its required parameter and
 * changeMobile as an optional one, and converts the reply into an Api_USER_RequestSmsResult;
 * unlike user.requestSmsPassword, no mobile is put into params.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_RequestSmsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_RequestSmsPasswordByLogin extends BaseRequest<Api_USER_RequestSmsResult> {

        public User_RequestSmsPasswordByLogin(String smsType){
            super("user.requestSmsPasswordByLogin", 8192);
            try {
                this.params.put("smsType", smsType);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        /**
         * Optional: stores changeMobile beside smsType in the same params; any failure is rethrown
         * as a SERIALIZE_ERROR LocalException.
         */
        public void setChangeMobile(String changeMobile){
            try {
                this.params.put("changeMobile", changeMobile);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_RequestSmsResult getResult(JSONObject resultJson) {
            try{
                return Api_USER_RequestSmsResult.deserialize(resultJson);
            }catch(Exception ex){
               // Logging and returning null keeps deserialize errors from propagating.
               logger.error(ex, "Api_USER_RequestSmsResult deserialize failed.");
               return null;
            }
        }
}
