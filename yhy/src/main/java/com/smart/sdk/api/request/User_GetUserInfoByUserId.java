/*
 * Builds a "user.getUserInfoByUserId" call that carries theUserId and, when setLiveStation is
 * called, liveStation, and converts the reply into an Api_USER_UserInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_GetUserInfoByUserId extends BaseRequest<Api_USER_UserInfo> {

        public User_GetUserInfoByUserId(long theUserId){
            // Unlike most requests here, this one passes 0 rather than 8192 as the second
            // base-constructor argument.
            super("user.getUserInfoByUserId", 0);
            try {
                this.params.put("theUserId", String.valueOf(theUserId));
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        /**
         * Optional extra: puts liveStation into the same params the constructor filled, wrapping
         * any failure the same way the constructor does.
         */
        public void setLiveStation(String liveStation){
            try {
                this.params.put("liveStation", liveStation);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_UserInfo getResult(JSONObject resultJson) {
            try{
                return Api_USER_UserInfo.deserialize(resultJson);
            }catch(Exception ex){
               // Failures are logged and give null.
               logger.error(ex, "Api_USER_UserInfo deserialize failed.");
               return null;
            }
        }
}
