/*
 * Sends snscenter.hasNoEndLive with no parameters and maps the reply to an
 * Api_SNSCENTER_SnsNoEndLiveResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsNoEndLiveResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

// 直播间查询

public class Snscenter_HasNoEndLive extends BaseRequest<Api_SNSCENTER_SnsNoEndLiveResult> {
	public Snscenter_HasNoEndLive() {
		// It fills no params and passes 8192 as the second base-class argument. There is therefore
		// no try block and nothing to wrap in LocalException.
		super("snscenter.hasNoEndLive", 8192);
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
	protected Api_SNSCENTER_SnsNoEndLiveResult getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_SnsNoEndLiveResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsNoEndLiveResult deserialize failed.");
			return null;
		}
	}

}
