/*
 * Builds a call to organization.getUserOrgsByGroup for one orgGroupId and parses the reply into an
 * Api_ORGANIZATION_UserRoleListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_UserRoleListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetUserOrgsByGroup extends BaseRequest<Api_ORGANIZATION_UserRoleListResult> {
	public Organization_GetUserOrgsByGroup(long orgGroupId) {
		super("organization.getUserOrgsByGroup", 8192);
				
		try {
			// The group id is sent as decimal text under orgGroupId.
			this.params.put("orgGroupId", String.valueOf(orgGroupId));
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
	protected Api_ORGANIZATION_UserRoleListResult getResult(JSONObject json) {
		try {
			// This result type is shared with Organization_GetUserRole; a failed parse is logged
			// and returns null.
			return Api_ORGANIZATION_UserRoleListResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_UserRoleListResult deserialize failed.");
			return null;
		}
	}	
}
