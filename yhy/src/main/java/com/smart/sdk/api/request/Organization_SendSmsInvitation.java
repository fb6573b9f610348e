/*
 * Calls organization.sendSmsInvitation with an invitation parameter serialized under the key
 * invitation, and parses the reply into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_SmsInvitationParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_SendSmsInvitation extends BaseRequest<Api_BoolResp> {
    
    /**
     * 发送短信邀请注册
     * @param api_INORGANIZATION_SmsInvitationParam 参考 Api_ORGANIZATION_SmsInvitationParam
     */
	public Organization_SendSmsInvitation(Api_ORGANIZATION_SmsInvitationParam api_INORGANIZATION_SmsInvitationParam){
		// Uses 0 as the second base argument, like the other SMS request here.
		super("organization.sendSmsInvitation", 0);
		
        try {
            // A null parameter throws in serialize() and surfaces as LocalException 1020.
            params.put("invitation", api_INORGANIZATION_SmsInvitationParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns the response code unchanged.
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
			// A deserialization error is logged and gives null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
