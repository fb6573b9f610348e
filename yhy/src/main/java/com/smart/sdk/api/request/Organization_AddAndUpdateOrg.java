/*
 * Sends organization.addAndUpdateOrg with an org parameter serialized to JSON under "orgParam" and
 * parses the reply into an Api_ORGANIZATION_OrgEnterResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgEnterResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_AddAndUpdateOrg extends BaseRequest<Api_ORGANIZATION_OrgEnterResult> {
	public Organization_AddAndUpdateOrg(Api_ORGANIZATION_OrgParam orgParam) {
		super("organization.addAndUpdateOrg", 8192);
		try {
			// serialize() runs now, so the JSON text is fixed at construction; a null orgParam
			// becomes a LocalException with code 1020.
			this.params.put("orgParam", orgParam.serialize().toString());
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
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_OrgEnterResult getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_OrgEnterResult result = Api_ORGANIZATION_OrgEnterResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgEnterResult deserialize failed.");
		}
		// Deserialize failures are logged and mapped to null.
		return null;
	}
}
