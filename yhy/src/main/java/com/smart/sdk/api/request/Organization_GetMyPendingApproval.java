/*
 * Sends organization.getMyPendingApproval for one organization id and parses the reply into an
 * Api_ORGANIZATION_StaffApprovalDto_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffApprovalDto_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetMyPendingApproval extends BaseRequest<Api_ORGANIZATION_StaffApprovalDto_ArrayResp> {
	public Organization_GetMyPendingApproval(long orgId) {
		super("organization.getMyPendingApproval", 8192);
		try {
			// The id is sent as decimal text, so 77L becomes "77"; String.valueOf on a long cannot
			// fail, which leaves the catch unreachable in practice.
			this.params.put("orgId", String.valueOf(orgId));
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
	protected Api_ORGANIZATION_StaffApprovalDto_ArrayResp getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_StaffApprovalDto_ArrayResp result = Api_ORGANIZATION_StaffApprovalDto_ArrayResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_StaffApprovalDto_ArrayResp deserialize failed.");
		}
		// Deserialize errors are logged and the caller gets null.
		return null;
	}
}
