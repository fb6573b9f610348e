/*
 * Builds a call to organization.getUserRoleByOrgId for one orgId and parses the reply into an
 * Api_ORGANIZATION_RoleResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetUserRoleByOrgId extends BaseRequest<Api_ORGANIZATION_RoleResult> {
	public Organization_GetUserRoleByOrgId(long orgId) {
		super("organization.getUserRoleByOrgId", 8192);
				
		try {
			// orgId is sent as decimal text; put failures are rethrown as LocalException
			// SERIALIZE_ERROR 1020.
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
	protected Api_ORGANIZATION_RoleResult getResult(JSONObject json) {
		try {
			// A failed parse is logged and gives null.
			return Api_ORGANIZATION_RoleResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_RoleResult deserialize failed.");
			return null;
		}
	}	
}
