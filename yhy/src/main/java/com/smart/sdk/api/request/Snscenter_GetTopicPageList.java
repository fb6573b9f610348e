/*
 * Sends snscenter.getTopicPageList with a topic query object serialized to a JSON string, and
 * converts the JSON reply into an Api_SNSCENTER_TopicInfoResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicSugPageListQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//根据条件查询话题列表(含分页查询)

public class Snscenter_GetTopicPageList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList> {
	public Snscenter_GetTopicPageList(Api_SNSCENTER_TopicSugPageListQuery pageInfo) {
		super("snscenter.getTopicPageList", 0);
		try {
			// Calling serialize on a null pageInfo throws; that exception, like any other here, is
			// rethrown as LocalException SERIALIZE_ERROR 1020.
			params.put("pageInfo", pageInfo.serialize().toString());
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
	protected Api_SNSCENTER_TopicInfoResultList getResult(JSONObject result) {
		try {
			// A deserialize failure is logged and yields null, so callers must handle a null
			// result.
			return Api_SNSCENTER_TopicInfoResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicInfoResultList deserialize failed.");
			return null;
		}
	}

}
