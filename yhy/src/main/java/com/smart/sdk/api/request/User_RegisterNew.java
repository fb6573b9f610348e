/*
 * Builds a "user.registerNew" call that carries a password and, if setNickName is called, a
 * nickName, and converts the reply into an Api_USER_RegisterResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_RegisterResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_RegisterNew extends BaseRequest<Api_USER_RegisterResp> {

        public User_RegisterNew(String password){
            super("user.registerNew", 2048);
            try {
                // Unlike the login and reset requests, the password is stored exactly as given,
                // with no RSA step.
                this.params.put("password", password);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        /**
         * Adds the optional nickName to the params the constructor filled; failures are wrapped
         * the same way.
         */
        public void setNickName(String nickName){
            try {
                this.params.put("nickName", nickName);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_RegisterResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_RegisterResp.deserialize(resultJson);
            }catch(Exception ex){
               // Conversion errors are logged and mapped to null.
               logger.error(ex, "Api_USER_RegisterResp deserialize failed.");
               return null;
            }
        }
}
