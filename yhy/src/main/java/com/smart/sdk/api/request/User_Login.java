/*
 * Builds a "user.login" call that sends the mobile number as given and the password RSA-encrypted
 * and Base64-encoded, then converts the reply into an Api_USER_LoginResp; the public key is read
 * from ApiContext while the request is constructed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

public class User_Login extends BaseRequest<Api_USER_LoginResp> {

        /**
         * Holds the RSA helper built in the constructor; it belongs to this instance only.
         */
        private RsaHelper rsaHelper = null;

        public User_Login(String mobile, String password){

            super("user.login", 256);

            try {

                // Field initializers run after super returns, so rsaHelper is null here and a new
                // helper is made for every request.
                if(rsaHelper == null)
                    rsaHelper = new RsaHelper(ApiContext.getRsaPubKey());

                this.params.put("mobile", mobile);
                // the password is sent RSA-encrypted with the server's public key
                this.params.put("password", Base64Util.encodeToString(
                    rsaHelper.encrypt(password.getBytes("UTF-8"))));
            }
            catch (Exception ex) {
                // A null password, an encryption error or a failure building the helper all end
                // here and become a LocalException with SERIALIZE_ERROR.
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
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
