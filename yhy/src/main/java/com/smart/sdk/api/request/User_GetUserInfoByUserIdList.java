/*
 * Builds a "user.getUserInfoByUserIdList" call that sends a batch query as JSON text and converts
 * the reply into an Api_USER_UserInfo_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserBatchQuery;
import com.smart.sdk.api.resp.Api_USER_UserInfo_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_GetUserInfoByUserIdList extends BaseRequest<Api_USER_UserInfo_ArrayResp> {

        public User_GetUserInfoByUserIdList(Api_USER_UserBatchQuery userBatchQuery){
            super("user.getUserInfoByUserIdList", 8192);
            try {
                // The batch query is serialized to a JSONObject and sent as its string form; a
                // null query or a serialize error surfaces as the LocalException below.
                this.params.put("userBatchQuery", userBatchQuery.serialize().toString());
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_UserInfo_ArrayResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_UserInfo_ArrayResp.deserialize(resultJson);
            }catch(Exception ex){
               // A bad reply is logged and null is returned.
               logger.error(ex, "Api_USER_UserInfo_ArrayResp deserialize failed.");
               return null;
            }
        }
}
