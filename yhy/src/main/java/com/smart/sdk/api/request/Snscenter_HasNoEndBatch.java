/*
 * Builds the snscenter.hasNoEndBatch query for one user id and parses the reply into an
 * Api_SNSCENTER_SnsHasNoEndBatchResult, yielding null when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsHasNoEndBatchResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//判断是否存在未完成的批次
public class Snscenter_HasNoEndBatch extends BaseRequest<Api_SNSCENTER_SnsHasNoEndBatchResult> {
	public Snscenter_HasNoEndBatch(long userId) {
		super("snscenter.hasNoEndBatch", 0);
		try {
			// String.valueOf turns the long into decimal text, so 1001 becomes "1001". No range
			// check is made, so zero or negative ids are sent too.
			params.put("userId", String.valueOf(userId)); // 用户id
		} catch (final Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		final int code = response.code;
		// TODO: 根据错误的不同，给出不同的处理
		switch (code) {
		default:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsHasNoEndBatchResult getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_SnsHasNoEndBatchResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsHasNoEndBatchResult deserialize failed.");
			return null;
		}
	}

}
