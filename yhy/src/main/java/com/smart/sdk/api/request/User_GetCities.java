/*
 * Builds a "user.getCities" call carrying one fatherCode string and converts the JSON result into
 * an Api_USER_City_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_City_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_GetCities extends BaseRequest<Api_USER_City_ArrayResp> {

        public User_GetCities(String fatherCode){
            super("user.getCities", 8192);
            try {
                // The code is stored as given under "fatherCode", the same key the areas request
                // uses.
                this.params.put("fatherCode", fatherCode);
            }
            catch (Exception ex) {
                throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
            }
        }

        public int handleError() {
            return this.response.code;
        }

        @Override
        protected Api_USER_City_ArrayResp getResult(JSONObject resultJson) {
            try{
                return Api_USER_City_ArrayResp.deserialize(resultJson);
            }catch(Exception ex){
               // A failed conversion is logged and yields null, so callers of the result must
               // allow for null.
               logger.error(ex, "Api_USER_City_ArrayResp deserialize failed.");
               return null;
            }
        }
}
