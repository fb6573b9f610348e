/*
 * Calls task.dailyTaskQuery for one page: pageNo and pageSize go out as decimal strings, and the
 * reply is parsed into an Api_TASK_DailyTaskQueryResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TASK_DailyTaskQueryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Task_DailyTaskQuery extends BaseRequest<Api_TASK_DailyTaskQueryResult> {

	public Task_DailyTaskQuery(int pageNo, int pageSize) {
		super("task.dailyTaskQuery", 8192);
		try {
			// No range check is made; for example pageNo 1 and pageSize 20 are sent as "1" and
			// "20", and a negative value passes through as, say, "-1".
			params.put("pageNo", String.valueOf(pageNo));
			params.put("pageSize", String.valueOf(pageSize));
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
	protected Api_TASK_DailyTaskQueryResult getResult(JSONObject resp) {
		try {
			return Api_TASK_DailyTaskQueryResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_TASK_DailyTaskQueryResult deserialize failed.");
			return null;
		}
	}

}
