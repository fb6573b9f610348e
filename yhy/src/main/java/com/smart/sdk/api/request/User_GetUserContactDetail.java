/*
 * Builds a "user.getUserContactDetail" call for one contact record id and converts the reply into
 * a single Api_USER_UserContact.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_GetUserContactDetail extends BaseRequest<Api_USER_UserContact> {

        public User_GetUserContactDetail(long Id){
            super("user.getUserContactDetail", 8192);
            try {
                // String.valueOf renders the id in decimal, so 305 is sent as "305" under the key
                // "Id".
                this.params.put("Id", String.valueOf(Id));
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_UserContact getResult(JSONObject resultJson) {
            try{
                return Api_USER_UserContact.deserialize(resultJson);
            }catch(Exception ex){
               // Any deserialize exception is logged and null returned, so users of the result
               // must check for null.
               logger.error(ex, "Api_USER_UserContact deserialize failed.");
               return null;
            }
        }
}
