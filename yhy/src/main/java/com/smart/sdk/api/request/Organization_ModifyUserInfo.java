/*
 * Sends organization.modifyUserInfo, carrying the same staff parameter type and the same userParam
 * key as the modifyUser request, and parses the reply into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ModifyUserInfo extends BaseRequest<Api_BoolResp> {
    
    /**
     * 修改用户信息
     * @param api_INORGANIZATION_StaffParam 参考 Api_ORGANIZATION_StaffParam
     */
	public Organization_ModifyUserInfo(Api_ORGANIZATION_StaffParam api_INORGANIZATION_StaffParam){
		super("organization.modifyUserInfo", 8192);
		
        try {
            // Serialization errors of any kind become LocalException SERIALIZE_ERROR, 1020.
            params.put("userParam", api_INORGANIZATION_StaffParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns the code untouched; the empty switch maps nothing.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_BoolResp getResult(JSONObject jsonobject) {
    	try {
			Api_BoolResp result = Api_BoolResp.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// The exception is logged, then null is returned instead of a result.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
