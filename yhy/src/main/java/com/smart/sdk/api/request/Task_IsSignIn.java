/*
 * Calls task.isSignIn with no parameters and reads the reply as an Api_BoolResp, returning null if
 * it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Task_IsSignIn extends BaseRequest<Api_BoolResp> {

	public Task_IsSignIn() {
		super("task.isSignIn", 8192);
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// Returns the response code unchanged.
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject resp) {
		try {
			return Api_BoolResp.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}

}
