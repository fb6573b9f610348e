/*
 * Builds a call to organization.getUserInfo for one staffUserId and parses the reply into an
 * Api_ORGANIZATION_UserInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_UserInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_GetUserInfo extends BaseRequest<Api_ORGANIZATION_UserInfoResult> {
	public Organization_GetUserInfo(long staffUserId) {
		super("organization.getUserInfo", 8192);
				
		try {
			// The parameter name is staffUserId, and its value is sent as decimal text.
			this.params.put("staffUserId", String.valueOf(staffUserId));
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
	protected Api_ORGANIZATION_UserInfoResult getResult(JSONObject json) {
		try {
			// A parse failure is logged and null is returned.
			return Api_ORGANIZATION_UserInfoResult.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_UserInfoResult deserialize failed.");
			return null;
		}
	}	
}
