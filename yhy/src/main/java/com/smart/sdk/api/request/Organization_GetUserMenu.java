/*
 * Builds a call to organization.getUserMenu with an optional orgType and parses the reply into an
 * Api_ORGANIZATION_UserMenuResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_UserMenuResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetUserMenu extends BaseRequest<Api_ORGANIZATION_UserMenuResult> {
	public Organization_GetUserMenu() {
		// No parameters are added here; orgType appears in the request only after setOrgType is
		// called.
		super("organization.getUserMenu", 8192);
				
	}
	//set optional parameters for this method
        public void setOrgType(long orgType) {
		try {
			// Stored as decimal text, e.g. 2 becomes "2"; a put failure becomes LocalException
			// SERIALIZE_ERROR 1020.
			this.params.put("orgType", String.valueOf(orgType));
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
	protected Api_ORGANIZATION_UserMenuResult getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_UserMenuResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_UserMenuResult deserialize failed.");
			return null;
		}
	}	
}
