/*
 * Builds a "user.requestSmsPassword" call for a mobile number, with an optional smsType set
 * through setSmsType, and converts the reply into an Api_USER_RequestSmsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_RequestSmsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_RequestSmsPassword extends BaseRequest<Api_USER_RequestSmsResult> {

        public User_RequestSmsPassword(String mobile){
            super("user.requestSmsPassword", 256);
            try {
                // The mobile number is sent as the plain string given, under the key "mobile".
                this.params.put("mobile", mobile);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        /**
         * Adds smsType to the constructor's params; failures become the same SERIALIZE_ERROR
         * LocalException.
         */
        public void setSmsType(String smsType){
            try {
                this.params.put("smsType", smsType);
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
               // A conversion failure is logged and returns null.
               logger.error(ex, "Api_USER_RequestSmsResult deserialize failed.");
               return null;
            }
        }
}
