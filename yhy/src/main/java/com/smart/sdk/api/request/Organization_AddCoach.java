/*
 * Sends organization.addCoach with a staff parameter serialized to JSON under "userParam" and
 * reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_AddCoach extends BaseRequest<Api_BoolResp> {
	public Organization_AddCoach(Api_ORGANIZATION_StaffParam userParam) {
		super("organization.addCoach", 8192);
		try {
			// Same key and parameter type as organization.addUser; only the method name differs. A
			// null userParam ends as LocalException code 1020.
			this.params.put("userParam", userParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		// No code gets special handling, so the caller sees the raw response code.
		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject data) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
