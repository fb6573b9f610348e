/*
 * Sends organization.getOrgIndex with a required orgType and an optional orgId added by setOrgId,
 * and parses the reply into an Api_ORGANIZATION_OrgIndexResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgIndexResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgIndex extends BaseRequest<Api_ORGANIZATION_OrgIndexResult> {
	public Organization_GetOrgIndex(int orgType) {
		super("organization.getOrgIndex", 8192);
		try {
			// orgType is an int sent as decimal text, so 2 becomes "2".
			this.params.put("orgType", String.valueOf(orgType));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Optional: without this call no "orgId" key is added, since the constructor sets only
	 * "orgType".
	 */
	public void setOrgId(long orgId) {
		try {
			this.params.put("orgId", String.valueOf(orgId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		// This case breaks like default, so the code is returned unchanged.
		case 34000017: {
			break;
		}
		default:
			break;
		}
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_OrgIndexResult getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_OrgIndexResult result = Api_ORGANIZATION_OrgIndexResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgIndexResult deserialize failed.");
		}
		// Reached only when deserialize threw; the error is logged and null returned.
		return null;
	}
}
