/*
 * Fetches snscenter.getUserVideoPageList for the given Api_SNSCENTER_PageInfo. It maps the
 * response to an Api_SNSCENTER_UserVideoPageResult, unlike the video page request that takes the
 * same input and returns a UGC list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UserVideoPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//根据条件查询用户视频列表

public class Snscenter_GetUserVideoPageList extends BaseRequest<Api_SNSCENTER_UserVideoPageResult> {
	public Snscenter_GetUserVideoPageList(Api_SNSCENTER_PageInfo pageInfo) {
		super("snscenter.getUserVideoPageList", 0);
		try {
			// A null pageInfo fails at serialize and is rethrown as LocalException SERIALIZE_ERROR
			// 1020.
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
	protected Api_SNSCENTER_UserVideoPageResult getResult(JSONObject result) {
		try {
			// Returns null after logging when the JSON does not deserialize.
			return Api_SNSCENTER_UserVideoPageResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UserVideoPageResult deserialize failed.");
			return null;
		}
	}

}
