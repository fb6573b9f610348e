/*
 * Sends organization.getOrgAuditInfoById with a single id and parses the reply into an
 * Api_ORGANIZATION_OrgAuditResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgAuditInfoById extends BaseRequest<Api_ORGANIZATION_OrgAuditResult> {
	public Organization_GetOrgAuditInfoById(long id) {
		super("organization.getOrgAuditInfoById", 8192);
		try {
			// The key is plain "id" and the value is decimal text, so 5L becomes "5".
			this.params.put("id", String.valueOf(id));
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
		// No code is handled specially; the response code is returned as is.
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_OrgAuditResult getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_OrgAuditResult result = Api_ORGANIZATION_OrgAuditResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgAuditResult deserialize failed.");
		}
		// Null here means deserialize threw and was logged.
		return null;
	}
}
