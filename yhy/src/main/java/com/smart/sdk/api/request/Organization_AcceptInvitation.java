/*
 * Sends organization.acceptInvitation with the invitation serialized to JSON and parses the reply
 * into an Api_ORGANIZATION_UserLoginResult. Unlike most calls here, it passes 0 rather than 8192
 * or 256 as the second super argument.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffInvitationParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_UserLoginResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_AcceptInvitation extends BaseRequest<Api_ORGANIZATION_UserLoginResult> {
	public Organization_AcceptInvitation(Api_ORGANIZATION_StaffInvitationParam invitation) {
		super("organization.acceptInvitation", 0);
		try {
			// A null invitation throws inside the try and comes out as a LocalException with code
			// 1020.
			this.params.put("invitation", invitation.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_UserLoginResult getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_UserLoginResult result = Api_ORGANIZATION_UserLoginResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_UserLoginResult deserialize failed.");
		}
		// Reached only after a logged deserialize failure.
		return null;
	}
}
