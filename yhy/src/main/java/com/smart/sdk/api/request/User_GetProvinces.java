/*
 * Builds a "user.getProvinces" call with a single provinceCode parameter and maps the JSON reply
 * to an Api_USER_Province_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_Province_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_GetProvinces extends BaseRequest<Api_USER_Province_ArrayResp> {

        public User_GetProvinces(String provinceCode){
            super("user.getProvinces", 8192);
            try {
                this.params.put("provinceCode", provinceCode);
            }
            catch (Exception ex) {
                // Errors from storing the parameter become a LocalException marked SERIALIZE_ERROR
                // with 1020, the same wrapping the other requests here use.
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_Province_ArrayResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_Province_ArrayResp.deserialize(resultJson);
            }catch(Exception ex){
               // Logging and returning null keeps a malformed reply from escaping as an exception.
               logger.error(ex, "Api_USER_Province_ArrayResp deserialize failed.");
               return null;
            }
        }
}
