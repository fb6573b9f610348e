/*
 * Calls organization.searchUser, sending the same staff query type under the same queryParam key
 * as queryStaffList, and reads the reply into an Api_ORGANIZATION_StaffBasePageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffBasePageResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_SearchUser extends BaseRequest<Api_ORGANIZATION_StaffBasePageResult> {
    
    /**
     * 搜索用户
     * @param api_INORGANIZATION_StaffQueryParam 参考 Api_ORGANIZATION_StaffQueryParam
     */
	public Organization_SearchUser(Api_ORGANIZATION_StaffQueryParam api_INORGANIZATION_StaffQueryParam){
		// Passes 8192 where queryStaffList passes 0; apart from the method name, that is the only
		// difference between the two.
		super("organization.searchUser", 8192);
		
        try {
            // A null query throws during serialize() and is wrapped as code 1020.
            params.put("queryParam", api_INORGANIZATION_StaffQueryParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns response.code without change.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_ORGANIZATION_StaffBasePageResult getResult(JSONObject jsonobject) {
    	try {
			Api_ORGANIZATION_StaffBasePageResult result = Api_ORGANIZATION_StaffBasePageResult.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// A failed parse is logged and turns into null.
			logger.error(e, "Api_ORGANIZATION_StaffBasePageResult deserialize failed.");
			return null;
		}
    }
}
