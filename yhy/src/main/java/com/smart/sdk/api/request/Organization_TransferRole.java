/*
 * Calls organization.transferRole for one organization and a target user id, reading the reply as
 * an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_TransferRole extends BaseRequest<Api_BoolResp> {
    
    /**
     * 移交角色
     * @param long_orgId 组织id
     * @param long_transToUserId 移交对象id
     */
	public Organization_TransferRole(long long_orgId,long long_transToUserId){
		super("organization.transferRole", 8192);
		
        try {
            // The argument order is orgId first, then transToUserId, the reverse of removeRole;
            // each long is sent as decimal text, so 5 becomes "5".
            params.put("orgId", String.valueOf(long_orgId));
            params.put("transToUserId", String.valueOf(long_transToUserId));
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Codes are returned unchanged.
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
			// Null after logging marks a failed parse.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
