/*
 * Sends snscenter.getUGCVideoPageList with paging information and returns the deserialized
 * Api_SNSCENTER_UgcInfoResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//根据条件查询所有视频列表

public class Snscenter_GetUGCVideoPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {
	public Snscenter_GetUGCVideoPageList(Api_SNSCENTER_PageInfo pageInfo) {
		// Passes 0 as the second base-class argument; the club, publish and live requests pass
		// 8192 instead.
		super("snscenter.getUGCVideoPageList", 0);
		try {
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
		// handleError ignores the code's value and simply returns it to the caller.
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject result) {
		try {
			// Yields null on a deserialize failure, after the error is logged.
			return Api_SNSCENTER_UgcInfoResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
			return null;
		}
	}

}
