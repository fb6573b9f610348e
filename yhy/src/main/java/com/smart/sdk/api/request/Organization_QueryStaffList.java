/*
 * Requests organization.queryStaffList: the staff query parameter is serialized under queryParam
 * and the paged reply is read into an Api_ORGANIZATION_StaffBasePageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffBasePageResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_QueryStaffList extends BaseRequest<Api_ORGANIZATION_StaffBasePageResult> {
    
    /**
     * 获取组织员工列表
     * @param api_INORGANIZATION_StaffQueryParam 参考 Api_ORGANIZATION_StaffQueryParam
     */
	public Organization_QueryStaffList(Api_ORGANIZATION_StaffQueryParam api_INORGANIZATION_StaffQueryParam){
		// Unlike most requests here, the second base-constructor argument is 0 rather than 8192.
		super("organization.queryStaffList", 0);
		
        try {
            // Same query type and key as the searchUser request; a null argument ends in
            // LocalException 1020.
            params.put("queryParam", api_INORGANIZATION_StaffQueryParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns response.code as received.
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
			// Null, after logging, signals a failed parse.
			logger.error(e, "Api_ORGANIZATION_StaffBasePageResult deserialize failed.");
			return null;
		}
    }
}
