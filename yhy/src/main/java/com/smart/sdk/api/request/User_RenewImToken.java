/*
 * Builds a "user.renewImToken" call that sends the current IM token as oldImToken and converts the
 * reply into an Api_USER_ImLoginResp, the type user.imLogin also returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ImLoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_RenewImToken extends BaseRequest<Api_USER_ImLoginResp> {

        public User_RenewImToken(String oldImToken){
            super("user.renewImToken", 8192);
            try {
                // The old token is stored as passed; any error from the put becomes a
                // SERIALIZE_ERROR LocalException.
                this.params.put("oldImToken", oldImToken);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_ImLoginResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_ImLoginResp.deserialize(resultJson);
            }catch(Exception ex){
               // Bad replies give null after logging.
               logger.error(ex, "Api_USER_ImLoginResp deserialize failed.");
               return null;
            }
        }
}
