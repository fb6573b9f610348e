/*
 * Requests organization.removeRole for one user within one organization and reads the reply as an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_RemoveRole extends BaseRequest<Api_BoolResp> {
    
    /**
     * 罢免角色
     * @param long_removeUserId 被罢免用户id
     * @param long_orgId 当前组织id
     */
	public Organization_RemoveRole(long long_removeUserId,long long_orgId){
		super("organization.removeRole", 8192);
		
        try {
            // Both ids are sent as decimal strings, so removeUserId 7 and orgId 3 become "7" and
            // "3"; both are plain longs, so the compiler cannot catch swapped arguments.
            params.put("removeUserId", String.valueOf(long_removeUserId));
            params.put("orgId", String.valueOf(long_orgId));
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Every code is returned unchanged.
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
			// A bad body is logged and gives null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
