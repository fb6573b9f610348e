/*
 * Builds a call to organization.getStaffOperRecord keyed by one invitationId and parses the reply
 * into an Api_ORGANIZATION_StaffOperRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffOperRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetStaffOperRecord extends BaseRequest<Api_ORGANIZATION_StaffOperRecordResult> {
	public Organization_GetStaffOperRecord(long invitationId) {
		super("organization.getStaffOperRecord", 8192);
				
		try {
			// The key is invitationId, sent as decimal text, not a staff id.
			this.params.put("invitationId", String.valueOf(invitationId));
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
			// A reply that fails to parse is logged and null is returned, so callers cannot tell
			// it apart from an absent result without checking the log.
			return Api_ORGANIZATION_StaffOperRecordResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_StaffOperRecordResult deserialize failed.");
			return null;
		}
	}	
}
