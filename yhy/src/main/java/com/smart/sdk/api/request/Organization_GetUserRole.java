/*
 * Builds a call to organization.getUserRole whose single parameter object is optional, and parses
 * the reply into an Api_ORGANIZATION_UserRoleListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_UserRoleListResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_UserRoleParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetUserRole extends BaseRequest<Api_ORGANIZATION_UserRoleListResult> {
	public Organization_GetUserRole() {
		// The constructor adds nothing, so the request has no orgQueryParam until setOrgQueryParam
		// is called.
		super("organization.getUserRole", 8192);
				
	}
	//set optional parameters for this method
        public void setOrgQueryParam(Api_ORGANIZATION_UserRoleParam param) {
		try {
			// A null param throws inside this try and becomes LocalException SERIALIZE_ERROR 1020,
			// so pass an object or skip the call.
			this.params.put("orgQueryParam", param.serialize().toString());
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
			return Api_ORGANIZATION_UserRoleListResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_UserRoleListResult deserialize failed.");
			return null;
		}
	}	
}
