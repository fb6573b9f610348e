/*
 * Sends organization.modifyUser with one staff parameter, serialized into params under userParam;
 * getResult parses the reply into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ModifyUser extends BaseRequest<Api_BoolResp> {
    
    /**
     * 修改用户信息
     * @param api_INORGANIZATION_StaffParam 参考 Api_ORGANIZATION_StaffParam
     */
	public Organization_ModifyUser(Api_ORGANIZATION_StaffParam api_INORGANIZATION_StaffParam){
		super("organization.modifyUser", 8192);
		
        try {
            // A null argument throws on serialize() and is rethrown as LocalException with code
            // 1020.
            params.put("userParam", api_INORGANIZATION_StaffParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Reads response.code, so a response must already be set; no code is remapped.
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
			// On a parse error callers receive null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
    
}
