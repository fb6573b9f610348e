/*
 * Sends organization.getOrg with a query parameter serialized to JSON under "orgQueryParam" and
 * parses the reply into an Api_ORGANIZATION_OrgResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgQueryParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrg extends BaseRequest<Api_ORGANIZATION_OrgResult> {
	public Organization_GetOrg(Api_ORGANIZATION_OrgQueryParam orgQueryParam) {
		super("organization.getOrg", 8192);
		try {
			// Serialization runs once here, so the sent text reflects the query at construction; a
			// null query becomes LocalException code 1020.
			this.params.put("orgQueryParam", orgQueryParam.serialize().toString());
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
	protected Api_ORGANIZATION_OrgResult getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_OrgResult result = Api_ORGANIZATION_OrgResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgResult deserialize failed.");
		}
		// A logged deserialize failure ends here with null.
		return null;
	}
}
