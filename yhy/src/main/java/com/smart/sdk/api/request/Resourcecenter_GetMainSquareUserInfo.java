/*
 * Requests resourcecenter.getMainSquareUserInfo with a serialized user-info query, and decodes the
 * reply into Api_RESOURCECENTER_UserInfoResult, or null when decoding throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_MainSquareUserInfoQuery;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMainSquareUserInfo extends BaseRequest<Api_RESOURCECENTER_UserInfoResult>{

	public Resourcecenter_GetMainSquareUserInfo(Api_RESOURCECENTER_MainSquareUserInfoQuery mainSquareUserInfoQuery) {
		// Passes 8192 as the second BaseRequest argument, where most of these requests pass 0.
		super("resourcecenter.getMainSquareUserInfo", 8192);
		try {
			// The query is sent as its JSON text under mainSquareUserInfoQuery. A null query
			// throws NullPointerException, which is rethrown as LocalException
			// SERIALIZE_ERROR/1020.
			params.put("mainSquareUserInfoQuery", mainSquareUserInfoQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_UserInfoResult getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_UserInfoResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_UserInfoResult deserialize failed.");
		}

		return null;
	}
	
	
}
