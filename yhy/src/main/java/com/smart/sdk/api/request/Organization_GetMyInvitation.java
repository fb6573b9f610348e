/*
 * Sends organization.getMyInvitation with no parameters and parses the reply into an
 * Api_ORGANIZATION_StaffInvitationDto_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffInvitationDto_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Organization_GetMyInvitation extends BaseRequest<Api_ORGANIZATION_StaffInvitationDto_ArrayResp> {
	public Organization_GetMyInvitation() {
		super("organization.getMyInvitation", 8192);
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		// Every code falls to default, so the response code passes through unchanged.
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_StaffInvitationDto_ArrayResp getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_StaffInvitationDto_ArrayResp result = Api_ORGANIZATION_StaffInvitationDto_ArrayResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_StaffInvitationDto_ArrayResp deserialize failed.");
		}
		// Null after a logged deserialize failure, so callers need a null check.
		return null;
	}
}
