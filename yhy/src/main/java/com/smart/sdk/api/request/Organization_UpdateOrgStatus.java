/*
 * Calls organization.updateOrgStatus with a status parameter serialized under the generic key
 * param, and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_UpdateOrgStatusParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_UpdateOrgStatus extends BaseRequest<Api_BoolResp> {
    
    /**
     * 修改组织信息，包括状态
     * @param api_INORGANIZATION_UpdateOrgStatusParam 参考 Api_ORGANIZATION_UpdateOrgStatusParam
     */
	public Organization_UpdateOrgStatus(Api_ORGANIZATION_UpdateOrgStatusParam api_INORGANIZATION_UpdateOrgStatusParam){
		super("organization.updateOrgStatus", 8192);
		
        try {
            // The key is param, not a named key as in the other requests here; a null argument is
            // wrapped as LocalException 1020.
            params.put("param", api_INORGANIZATION_UpdateOrgStatusParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns the code as received.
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
			// A bad reply is logged and becomes null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
