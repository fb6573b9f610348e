/*
 * Calls organization.searchRole with a role query serialized under queryParam, and getResult maps
 * the reply into an Api_ORGANIZATION_RoleBasePageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleBasePageResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_SearchRole extends BaseRequest<Api_ORGANIZATION_RoleBasePageResult> {
    
    /**
     * 搜索角色
     * @param api_INORGANIZATION_RoleQueryParam 参考 Api_ORGANIZATION_RoleQueryParam
     */
	public Organization_SearchRole(Api_ORGANIZATION_RoleQueryParam api_INORGANIZATION_RoleQueryParam){
		super("organization.searchRole", 8192);
		
        try {
            // The serialized query is stored as text at construction; a serialization failure or a
            // null query becomes LocalException SERIALIZE_ERROR, 1020.
            params.put("queryParam", api_INORGANIZATION_RoleQueryParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * The empty switch remaps no codes, so callers see the server code directly.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_ORGANIZATION_RoleBasePageResult getResult(JSONObject jsonobject) {
    	try {
			Api_ORGANIZATION_RoleBasePageResult result = Api_ORGANIZATION_RoleBasePageResult.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// On any deserialization exception the error is logged and null returned.
			logger.error(e, "Api_ORGANIZATION_RoleBasePageResult deserialize failed.");
			return null;
		}
    }
}
