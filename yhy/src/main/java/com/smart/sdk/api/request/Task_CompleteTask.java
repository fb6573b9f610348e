/*
 * Calls task.completeTask with one string code and parses the reply into an
 * Api_TASK_ShareDailyStepsResult, the same result type Task_ShareDailySteps uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TASK_ShareDailyStepsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Task_CompleteTask extends BaseRequest<Api_TASK_ShareDailyStepsResult> {

	public Task_CompleteTask(String code) {
		super("task.completeTask", 8192);
		try {
			// The code is passed as given, without conversion; any exception from put is rethrown
			// as LocalException SERIALIZE_ERROR, 1020.
			params.put("code", code);
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_TASK_ShareDailyStepsResult getResult(JSONObject resp) {
		try {
			return Api_TASK_ShareDailyStepsResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_TASK_ShareDailyStepsResult deserialize failed.");
			return null;
		}
	}

}
