/*
 * Calls task.shareDailySteps with no parameters; the reply is parsed into an
 * Api_TASK_ShareDailyStepsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TASK_ShareDailyStepsResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Task_ShareDailySteps extends BaseRequest<Api_TASK_ShareDailyStepsResult> {

	public Task_ShareDailySteps() {
		super("task.shareDailySteps", 8192);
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
			// On a deserialize exception the error is logged and null is returned instead of
			// rethrowing.
			return null;
		}
	}

}
