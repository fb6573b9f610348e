/*
 * Request for resourcecenter.getMianUserToolsInfo with no required parameters. An optional _env
 * value can be added through set_env, and the reply decodes into
 * Api_RESOURCECENTER_UserToolsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMianUserToolsInfo extends BaseRequest<Api_RESOURCECENTER_UserToolsResult>{

	public Resourcecenter_GetMianUserToolsInfo() {
		// Passes 8192, where the WithoutLogin variant of this call passes 0.
		super("resourcecenter.getMianUserToolsInfo", 8192);
	}
	
	public void set_env(int _env) {
		try {
			// The int is sent as its decimal text, so 2 becomes "2". Any failure is wrapped as
			// LocalException SERIALIZE_ERROR/1020.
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
