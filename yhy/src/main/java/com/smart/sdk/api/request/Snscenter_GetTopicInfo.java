/*
 * Builds the snscenter.getTopicInfo call from a single topic title. It turns the JSON result into
 * an Api_SNSCENTER_TopicInfoResult and returns null when that conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTopicInfo extends BaseRequest<Api_SNSCENTER_TopicInfoResult> {
	public Snscenter_GetTopicInfo(String topicTitle) {
		super("snscenter.getTopicInfo", 0);
		try {
			// The title is sent as given under the key topicTitle. Any exception while storing it
			// surfaces as LocalException SERIALIZE_ERROR 1020.
			params.put("topicTitle", topicTitle);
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
	protected Api_SNSCENTER_TopicInfoResult getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_TopicInfoResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicInfoResult deserialize failed.");
			return null;
		}
	}

}
