/*
 * Sends organization.orgAuditPass with an audit parameter serialized under orgAuditParam; the
 * refuse request uses the same parameter type and key, and only the method name differs.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_OrgAuditPass extends BaseRequest<Api_BoolResp> {
    
    /**
     * 审核通过
     * @param api_INORGANIZATION_OrgAuditParam 参考 Api_ORGANIZATION_OrgAuditParam
     */
	public Organization_OrgAuditPass(Api_ORGANIZATION_OrgAuditParam api_INORGANIZATION_OrgAuditParam){
		super("organization.orgAuditPass", 8192);
		
        try {
            // Failures, a null argument included, are wrapped as LocalException with code 1020.
            params.put("orgAuditParam", api_INORGANIZATION_OrgAuditParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * No code is handled specially; the raw code is returned.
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
			// A bad body is logged and returned as null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
