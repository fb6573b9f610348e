/*
 * Builds a call to organization.getOrgListByCh from one parameter object and parses the reply into
 * the array wrapper Api_ORGANIZATION_OrgListByChResult_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgListByChParam;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgListByChResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetOrgListByCh extends BaseRequest<Api_ORGANIZATION_OrgListByChResult_ArrayResp> {
	public Organization_GetOrgListByCh(Api_ORGANIZATION_OrgListByChParam param) {
		super("organization.getOrgListByCh", 8192);
				
		try {
			// Serialized to a JSON string under orgListByChParam; a null param or a serialize
			// failure is turned into LocalException SERIALIZE_ERROR 1020.
			this.params.put("orgListByChParam", param.serialize().toString());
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
	protected Api_ORGANIZATION_OrgListByChResult_ArrayResp getResult(JSONObject json) {
		try {
			// On a malformed reply the error is logged and null is returned instead of an empty
			// array wrapper.
			return Api_ORGANIZATION_OrgListByChResult_ArrayResp.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgListByChResult_ArrayResp deserialize failed.");
			return null;
		}
	}	
}
