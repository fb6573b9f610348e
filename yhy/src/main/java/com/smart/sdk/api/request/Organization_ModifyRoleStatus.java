/*
 * Builds a call to organization.modifyRoleStatus from one role object and parses the reply into an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ModifyRoleStatus extends BaseRequest<Api_BoolResp> {
	public Organization_ModifyRoleStatus(Api_ORGANIZATION_RoleParam param) {
		super("organization.modifyRoleStatus", 8192);
				
		try {
			// Sends the whole role object as JSON under roleParam, the same as modifyRole; only
			// the method name differs.
			this.params.put("roleParam", param.serialize().toString());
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
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			// On a deserialize failure the error is logged and null is returned.
			return Api_BoolResp.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}	
}
