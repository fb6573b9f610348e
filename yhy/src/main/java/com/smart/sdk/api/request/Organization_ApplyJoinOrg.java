/*
 * Sends organization.applyJoinOrg with a join-application parameter serialized under
 * "staffApplyJoinParam" and parses the reply into an Api_ORGANIZATION_StaffOperRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffApplyJoinParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffOperRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ApplyJoinOrg extends BaseRequest<Api_ORGANIZATION_StaffOperRecordResult> {
	public Organization_ApplyJoinOrg(Api_ORGANIZATION_StaffApplyJoinParam staffApplyJoinParam) {
		super("organization.applyJoinOrg", 8192);
		try {
			// The whole parameter object travels as one JSON string value, not as separate fields;
			// a null argument becomes LocalException code 1020.
			this.params.put("staffApplyJoinParam", staffApplyJoinParam.serialize().toString());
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
		// Returns response.code as is, since there are no per-code branches.
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_StaffOperRecordResult getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_StaffOperRecordResult result = Api_ORGANIZATION_StaffOperRecordResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_StaffOperRecordResult deserialize failed.");
		}
		// Reached only after a logged deserialize failure, so null marks an unparsable reply.
		return null;
	}
}
