/*
 * Sends organization.addUser with a staff parameter serialized to JSON under "userParam" and reads
 * the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_AddUser extends BaseRequest<Api_BoolResp> {
	public Organization_AddUser(Api_ORGANIZATION_StaffParam userParam) {
		super("organization.addUser", 8192);
		try {
			this.params.put("userParam", userParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		// This case breaks exactly like default, so its code is returned unchanged along with
		// every other code.
		case 34000007: {
			break;
		}
		default:
			break;
		}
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
		// Null reaches the caller only when deserialize threw; the exception is logged.
		return null;
	}
}
