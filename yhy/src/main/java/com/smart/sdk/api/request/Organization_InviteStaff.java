/*
 * Builds a call to organization.inviteStaff from one invitation parameter object and parses the
 * reply into the same Api_ORGANIZATION_StaffOperRecordResult that getStaffOperRecord returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffInviteJoinParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffOperRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_InviteStaff extends BaseRequest<Api_ORGANIZATION_StaffOperRecordResult> {
	public Organization_InviteStaff(Api_ORGANIZATION_StaffInviteJoinParam param) {
		super("organization.inviteStaff", 8192);
				
		try {
			// The invitation object is serialized to one JSON string under staffInviteJoinParam; a
			// null param becomes LocalException SERIALIZE_ERROR 1020.
			this.params.put("staffInviteJoinParam", param.serialize().toString());
		} catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	public int handleError() {
		switch(this.response.code) {
		}
		return this.response.code;
	}
	@Override
	protected Api_ORGANIZATION_StaffOperRecordResult getResult(JSONObject json) {
		try {
			// If the reply cannot be parsed, the error is logged and null is returned.
			return Api_ORGANIZATION_StaffOperRecordResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_StaffOperRecordResult deserialize failed.");
			return null;
		}
	}	
}
