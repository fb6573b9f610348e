/*
 * Requests snscenter.getUserUGCPageList for the user given by uId, sending both the page settings
 * and that id. It deserializes the reply into an Api_SNSCENTER_UgcInfoResultList, or null on
 * failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

// 根据 条件查询UGC列表(+分页查询)
public class Snscenter_GetUserUGCPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {
	public Snscenter_GetUserUGCPageList(Api_SNSCENTER_PageInfo pageInfo,long uId) {
		super("snscenter.getUserUGCPageList", 0);
		try {
			// The two puts run in order inside one try. If serializing pageInfo fails, uId is
			// never added and the constructor throws LocalException SERIALIZE_ERROR 1020.
			params.put("pageInfo",pageInfo.serialize().toString());
			params.put("uId", String.valueOf(uId));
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
	protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_UgcInfoResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
			return null;
		}
	}

}
