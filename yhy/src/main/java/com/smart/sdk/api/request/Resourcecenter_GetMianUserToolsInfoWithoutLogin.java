/*
 * Counterpart of the user tools request for resourcecenter.getMianUserToolsInfoWithoutLogin. It
 * differs only in the method name and in passing 0 instead of 8192 to BaseRequest, and it decodes
 * into the same Api_RESOURCECENTER_UserToolsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMianUserToolsInfoWithoutLogin extends BaseRequest<Api_RESOURCECENTER_UserToolsResult>{

	public Resourcecenter_GetMianUserToolsInfoWithoutLogin() {
		super("resourcecenter.getMianUserToolsInfoWithoutLogin", 0);
	}
	
	/**
	 * Optional. Adds _env as decimal text, so -1 becomes "-1", and wraps any failure as
	 * LocalException SERIALIZE_ERROR/1020.
	 */
	public void set_env(int _env) {
		try {
			params.put("_env", String.valueOf(_env));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_UserToolsResult getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_UserToolsResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_UserToolsResult deserialize failed.");
		}

		return null;
	}
	
	
}
