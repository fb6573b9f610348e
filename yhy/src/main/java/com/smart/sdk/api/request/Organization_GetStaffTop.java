/*
 * Builds a call to organization.getStaffTop for one orgId and parses the reply into an
 * Api_ORGANIZATION_StaffTopResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffTopResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetStaffTop extends BaseRequest<Api_ORGANIZATION_StaffTopResult> {
	public Organization_GetStaffTop(long orgId) {
		super("organization.getStaffTop", 8192);
				
		try {
			// orgId is sent as decimal text, e.g. 300 becomes "300"; put failures become
			// LocalException SERIALIZE_ERROR 1020.
			this.params.put("orgId", String.valueOf(orgId));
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
	protected Api_ORGANIZATION_StaffTopResult getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_StaffTopResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_StaffTopResult deserialize failed.");
			return null;
		}
	}	
}
