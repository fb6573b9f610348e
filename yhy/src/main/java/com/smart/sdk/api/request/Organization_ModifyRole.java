/*
 * Builds a call to organization.modifyRole from one role object and parses the reply into an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ModifyRole extends BaseRequest<Api_BoolResp> {
	public Organization_ModifyRole(Api_ORGANIZATION_RoleParam param) {
		super("organization.modifyRole", 8192);
				
		try {
			// The role object is sent as a JSON string under roleParam, the same key and type that
			// modifyRoleStatus uses.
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
			// A parse failure is logged and yields null, not a false result.
			return Api_BoolResp.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}	
}
