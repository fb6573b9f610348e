/*
 * Queries organization.queryOrgAuditList with an audit query parameter serialized under
 * orgAuditQueryParam, and parses the reply into an Api_ORGANIZATION_OrgAuditListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditListResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_QueryOrgAuditList extends BaseRequest<Api_ORGANIZATION_OrgAuditListResult> {
    
    /**
     * 获取审核列表信息
     * @param api_INORGANIZATION_OrgAuditQueryParam 参考 Api_ORGANIZATION_OrgAuditQueryParam
     */
	public Organization_QueryOrgAuditList(Api_ORGANIZATION_OrgAuditQueryParam api_INORGANIZATION_OrgAuditQueryParam){
		super("organization.queryOrgAuditList", 8192);
		
        try {
            // The query object is turned into its serialized string once, here; a null query
            // throws and is wrapped below as code 1020.
            params.put("orgAuditQueryParam", api_INORGANIZATION_OrgAuditQueryParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Reads response.code, so a response must exist; the code is returned unchanged.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_ORGANIZATION_OrgAuditListResult getResult(JSONObject jsonobject) {
    	try {
			Api_ORGANIZATION_OrgAuditListResult result = Api_ORGANIZATION_OrgAuditListResult.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// Parse errors are logged and reported as null.
			logger.error(e, "Api_ORGANIZATION_OrgAuditListResult deserialize failed.");
			return null;
		}
    }
}
