/*
 * Builds a call to organization.getStaffInfoById for one staffId and parses the reply into an
 * Api_ORGANIZATION_UserResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_UserResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetStaffInfoById extends BaseRequest<Api_ORGANIZATION_UserResult> {
	public Organization_GetStaffInfoById(long staffId) {
		super("organization.getStaffInfoById", 8192);
				
		try {
			this.params.put("staffId", String.valueOf(staffId));
		} catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	public int handleError() {
		// There are no cases, so every server code, success or error, is passed through unchanged.
		switch(this.response.code) {
		}
		return this.response.code;
	}
	@Override
	protected Api_ORGANIZATION_UserResult getResult(JSONObject json) {
		try {
			// A failed parse is logged and null is returned.
			return Api_ORGANIZATION_UserResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_UserResult deserialize failed.");
			return null;
		}
	}	
}
