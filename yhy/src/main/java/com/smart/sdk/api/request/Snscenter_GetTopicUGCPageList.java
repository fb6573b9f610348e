/*
 * Requests snscenter.getTopicUGCPageList with a paged topic query and deserializes the answer into
 * an Api_SNSCENTER_TopicDetailResult. Construction fails at once with LocalException if the query
 * cannot be serialized.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicDetailResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicUgcPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//分页查询 话题详情

public class Snscenter_GetTopicUGCPageList extends BaseRequest<Api_SNSCENTER_TopicDetailResult> {
	public Snscenter_GetTopicUGCPageList(Api_SNSCENTER_TopicUgcPageQuery topicUgcPageQuery) {
		super("snscenter.getTopicUGCPageList", 0);
		try {
			// The query travels as its JSON text under the key topicUgcPageQuery, not as a nested
			// object.
			params.put("topicUgcPageQuery",topicUgcPageQuery.serialize().toString());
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
		// The response code is returned unchanged whatever its value.
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TopicDetailResult getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_TopicDetailResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicDetailResult deserialize failed.");
			return null;
		}
	}

}
