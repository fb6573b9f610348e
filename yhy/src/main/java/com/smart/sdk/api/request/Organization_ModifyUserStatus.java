/*
 * Sends organization.modifyUserStatus: the staff parameter is serialized once, at construction,
 * and getResult builds the Api_BoolResp reply from the response JSON.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ModifyUserStatus extends BaseRequest<Api_BoolResp> {
    
    /**
     * 修改用户状态信息
     * @param api_INORGANIZATION_StaffParam 参考 Api_ORGANIZATION_StaffParam
     */
	public Organization_ModifyUserStatus(Api_ORGANIZATION_StaffParam api_INORGANIZATION_StaffParam){
		super("organization.modifyUserStatus", 8192);
		
        try {
            // Only the serialized text is stored, so later changes to the argument object do not
            // reach the request.
            params.put("userParam", api_INORGANIZATION_StaffParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Passes response.code through unchanged.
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
			// Returns null after logging if the JSON cannot be deserialized.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
