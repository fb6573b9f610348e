/*
 * Builds a call to organization.getOrgsByUserIdAndOrgId with one orgId and parses the reply into
 * an Api_ORGANIZATION_OrgsAndPlacesResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgsAndPlacesResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgsByUserIdAndOrgId extends BaseRequest<Api_ORGANIZATION_OrgsAndPlacesResult> {
	public Organization_GetOrgsByUserIdAndOrgId(long orgId) {
		super("organization.getOrgsByUserIdAndOrgId", 8192);
				
		try {
			// Only orgId is put here; nothing in this request carries a user id.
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
	protected Api_ORGANIZATION_OrgsAndPlacesResult getResult(JSONObject json) {
		try {
			// Deserialize errors are logged, and null is returned in place of the result.
			return Api_ORGANIZATION_OrgsAndPlacesResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgsAndPlacesResult deserialize failed.");
			return null;
		}
	}	
}
