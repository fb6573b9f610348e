/*
 * Calls organization.updateOrgAuditInfo with an org-enter parameter serialized under
 * orgEnterParam, and parses the reply into an Api_ORGANIZATION_OrgEnterResult rather than a bare
 * boolean.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgEnterParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgEnterResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_UpdateOrgAuditInfo extends BaseRequest<Api_ORGANIZATION_OrgEnterResult> {
    
    /**
     * 修改组织审核信息，包括组织基本信息
     * @param api_INORGANIZATION_OrgEnterParam 参考 Api_ORGANIZATION_OrgEnterParam
     */
	public Organization_UpdateOrgAuditInfo(Api_ORGANIZATION_OrgEnterParam api_INORGANIZATION_OrgEnterParam){
		super("organization.updateOrgAuditInfo", 8192);
		
        try {
            // Sending the serialized string, not the object, fixes the payload at construction;
            // null or failing input becomes LocalException SERIALIZE_ERROR, 1020.
            params.put("orgEnterParam", api_INORGANIZATION_OrgEnterParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns response.code unchanged, so a response must be present.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_ORGANIZATION_OrgEnterResult getResult(JSONObject jsonobject) {
    	try {
			Api_ORGANIZATION_OrgEnterResult result = Api_ORGANIZATION_OrgEnterResult.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// Parse errors are logged and give null, so callers must check.
			logger.error(e, "Api_ORGANIZATION_OrgEnterResult deserialize failed.");
			return null;
		}
    }
}
