/*
 * Requests organization.queryProjectList for one organization id and parses the reply into an
 * Api_ORGANIZATION_OrgProjectResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgProjectResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_QueryProjectList extends BaseRequest<Api_ORGANIZATION_OrgProjectResult> {
    
    /**
     * 获取组织项目列表
     * @param long_orgId 组织id
     */
	public Organization_QueryProjectList(long long_orgId){
		super("organization.queryProjectList", 8192);
		
        try {
            // The id travels as decimal text, so 1024L is stored as "1024"; negative ids keep
            // their minus sign.
            params.put("orgId", String.valueOf(long_orgId));
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * No code is special-cased; the raw code comes back.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_ORGANIZATION_OrgProjectResult getResult(JSONObject jsonobject) {
    	try {
			Api_ORGANIZATION_OrgProjectResult result = Api_ORGANIZATION_OrgProjectResult.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// A reply that cannot be deserialized is logged, then null is returned.
			logger.error(e, "Api_ORGANIZATION_OrgProjectResult deserialize failed.");
			return null;
		}
    }
}
