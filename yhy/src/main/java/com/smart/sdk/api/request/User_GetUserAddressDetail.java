/*
 * Builds a "user.getUserAddressDetail" call for a single record id and converts the reply into one
 * Api_USER_MyAddressContentInfo object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_MyAddressContentInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_GetUserAddressDetail extends BaseRequest<Api_USER_MyAddressContentInfo> {

        public User_GetUserAddressDetail(long Id){
            super("user.getUserAddressDetail", 8192);
            try {
                // The parameter key is the capitalised "Id", matching the constructor argument;
                // the long goes out as text, e.g. 7 as "7".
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
        protected Api_USER_MyAddressContentInfo getResult(JSONObject resultJson) {
            try{
                return Api_USER_MyAddressContentInfo.deserialize(resultJson);
            }catch(Exception ex){
               // Deserialize errors are logged and turned into null.
               logger.error(ex, "Api_USER_MyAddressContentInfo deserialize failed.");
               return null;
            }
        }
}
