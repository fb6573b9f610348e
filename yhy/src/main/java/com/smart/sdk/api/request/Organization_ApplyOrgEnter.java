/*
 * Sends organization.applyOrgEnter with an entry parameter serialized under "orgEnterParam" and
 * parses the reply into an Api_ORGANIZATION_OrgEnterResult, the same result type that
 * organization.addAndUpdateOrg returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgEnterParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgEnterResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ApplyOrgEnter extends BaseRequest<Api_ORGANIZATION_OrgEnterResult> {
	public Organization_ApplyOrgEnter(Api_ORGANIZATION_OrgEnterParam orgEnterParam) {
		super("organization.applyOrgEnter", 8192);
		try {
			this.params.put("orgEnterParam", orgEnterParam.serialize().toString());
		} catch (Exception e) {
			// Any serialize failure, including a null orgEnterParam, is rethrown as LocalException
			// SERIALIZE_ERROR 1020.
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
		// A logged deserialize failure ends here with null.
		return null;
	}
}
