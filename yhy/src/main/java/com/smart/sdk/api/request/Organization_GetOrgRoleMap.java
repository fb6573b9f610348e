/*
 * Builds a call to organization.getOrgRoleMap whose only parameter, orgGroupId, is optional, and
 * parses the reply into Api_ORGANIZATION_OrgRoleMapResult_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgRoleMapResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgRoleMap extends BaseRequest<Api_ORGANIZATION_OrgRoleMapResult_ArrayResp> {
	public Organization_GetOrgRoleMap() {
		// The constructor adds no parameters, so unless setOrgGroupId is called before sending,
		// the request carries no orgGroupId at all.
		super("organization.getOrgRoleMap", 0);
				
	}
	//set optional parameters for this method
        public void setOrgGroupId(long orgGroupId) {
		try {
			// Stored as decimal text, e.g. 7 becomes "7".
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
	protected Api_ORGANIZATION_OrgRoleMapResult_ArrayResp getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_OrgRoleMapResult_ArrayResp.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgRoleMapResult_ArrayResp deserialize failed.");
			return null;
		}
	}	
}
