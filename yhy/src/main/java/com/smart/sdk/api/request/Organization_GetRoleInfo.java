/*
 * Builds a call to organization.getRoleInfo for one roleId and parses the reply into an
 * Api_ORGANIZATION_RoleInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetRoleInfo extends BaseRequest<Api_ORGANIZATION_RoleInfoResult> {
	public Organization_GetRoleInfo(long roleId) {
		super("organization.getRoleInfo", 8192);
				
		try {
			// The role id is sent as decimal text, e.g. 15 becomes "15"; any put failure becomes
			// LocalException SERIALIZE_ERROR 1020.
			this.params.put("roleId", String.valueOf(roleId));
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
	protected Api_ORGANIZATION_RoleInfoResult getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_RoleInfoResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_RoleInfoResult deserialize failed.");
			return null;
		}
	}	
}
