/*
 * Builds a call to organization.getOrgInfoById carrying a single orgId, and turns the JSON reply
 * into an Api_ORGANIZATION_OrgAuditResult for BaseRequest to hand back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgInfoById extends BaseRequest<Api_ORGANIZATION_OrgAuditResult> {
	public Organization_GetOrgInfoById(long orgId) {
		super("organization.getOrgInfoById", 0);
				
		try {
			// The id travels as decimal text, e.g. 1024 becomes "1024"; any exception from the put
			// is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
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
	protected Api_ORGANIZATION_OrgAuditResult getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_OrgAuditResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgAuditResult deserialize failed.");
			return null;
		}
	}	
}
