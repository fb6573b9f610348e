/*
 * Sends organization.orgAuditRefuse, the counterpart of the audit-pass request with the same
 * orgAuditParam payload, and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_OrgAuditRefuse extends BaseRequest<Api_BoolResp> {
    
    /**
     * 审核拒绝
     * @param api_INORGANIZATION_OrgAuditParam 参考 Api_ORGANIZATION_OrgAuditParam
     */
	public Organization_OrgAuditRefuse(Api_ORGANIZATION_OrgAuditParam api_INORGANIZATION_OrgAuditParam){
		super("organization.orgAuditRefuse", 8192);
		
        try {
            // The stored value is the string of the serialized object, fixed at construction time.
            params.put("orgAuditParam", api_INORGANIZATION_OrgAuditParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Every code falls to the empty default and is returned as is.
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
			// Callers must check for null, which stands for a failed parse.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
