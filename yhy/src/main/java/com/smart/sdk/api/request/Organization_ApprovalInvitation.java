/*
 * Sends organization.approvalInvitation with an approval parameter serialized to JSON under
 * "approvalParam" and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffApprovalParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ApprovalInvitation extends BaseRequest<Api_BoolResp> {
	public Organization_ApprovalInvitation(Api_ORGANIZATION_StaffApprovalParam approvalParam) {
		super("organization.approvalInvitation", 8192);
		try {
			this.params.put("approvalParam", approvalParam.serialize().toString());
		} catch (Exception e) {
			// A null approvalParam throws inside the try and comes out as LocalException code
			// 1020.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		// Without special cases, the code is handed back as received.
		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject data) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		// Null means deserialize threw; the error was only logged.
		return null;
	}
}
