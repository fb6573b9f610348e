/*
 * Builds a call to organization.getOrgInfoList from one query-parameter object and reads the reply
 * into an Api_ORGANIZATION_OrgAuditListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditListResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgAuditQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgInfoList extends BaseRequest<Api_ORGANIZATION_OrgAuditListResult> {
	public Organization_GetOrgInfoList(Api_ORGANIZATION_OrgAuditQueryParam param) {
		super("organization.getOrgInfoList", 8192);
				
		try {
			// The param is serialized to JSON and stored as text under orgAuditQueryParam; a null
			// param throws inside this try and so surfaces as LocalException SERIALIZE_ERROR 1020.
			this.params.put("orgAuditQueryParam", param.serialize().toString());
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
	protected Api_ORGANIZATION_OrgAuditListResult getResult(JSONObject json) {
		try {
			// A reply that fails to deserialize is logged and gives null rather than an exception,
			// so callers must check for null.
			return Api_ORGANIZATION_OrgAuditListResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgAuditListResult deserialize failed.");
			return null;
		}
	}	
}
