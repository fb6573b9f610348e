/*
 * Builds a "user.resetPassword" call whose only parameter, newPass, is RSA-encrypted with the key
 * from ApiContext and Base64-encoded, then reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

public class User_ResetPassword extends BaseRequest<Api_BoolResp> {

        /**
         * Per-instance RSA helper, filled in by the constructor.
         */
        private RsaHelper rsaHelper = null;

        public User_ResetPassword(String newPass){

            super("user.resetPassword", 4096);

            try {

                // The field initializer has already set rsaHelper to null by this point, so the
                // check always passes and each request builds its own helper.
                if(rsaHelper == null)
                    rsaHelper = new RsaHelper(ApiContext.getRsaPubKey());

                // the new password is sent RSA-encrypted with the server's public key
                this.params.put("newPass", Base64Util.encodeToString(
                    rsaHelper.encrypt(newPass.getBytes("UTF-8"))));
            }
            catch (Exception ex) {
                // A null newPass, a key error or an encryption failure all surface as a
                // LocalException with SERIALIZE_ERROR.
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
               logger.error(ex, "Api_BoolResp deserialize failed.");
               return null;
            }
        }
}
