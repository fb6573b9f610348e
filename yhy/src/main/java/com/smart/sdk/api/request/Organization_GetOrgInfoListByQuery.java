/*
 * Builds a call to organization.getOrgInfoListByQuery from one query object and reads the reply
 * into an Api_ORGANIZATION_OrgListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgListResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgInfoListByQuery extends BaseRequest<Api_ORGANIZATION_OrgListResult> {
	public Organization_GetOrgInfoListByQuery(Api_ORGANIZATION_OrgQueryParam param) {
		super("organization.getOrgInfoListByQuery", 8192);
				
		try {
			// The whole query object goes over the wire as one JSON string under orgQueryParam,
			// not as separate fields.
			this.params.put("orgQueryParam", param.serialize().toString());
		} catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	public int handleError() {
		// No code is special-cased here, so the server's code is returned exactly as received.
		switch(this.response.code) {
		}
		return this.response.code;
	}
	@Override
	protected Api_ORGANIZATION_OrgListResult getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_OrgListResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgListResult deserialize failed.");
			return null;
		}
	}	
}
