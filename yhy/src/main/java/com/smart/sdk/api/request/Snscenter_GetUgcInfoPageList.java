/*
 * Requests snscenter.getUgcInfoPageList for one page described by Api_SNSCENTER_PageInfo. It maps
 * the reply to Api_SNSCENTER_NewUgcInfoResultList, a different result type from the other UGC page
 * requests that take the same paging input.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_NewUgcInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUgcInfoPageList extends BaseRequest<Api_SNSCENTER_NewUgcInfoResultList> {
	public Snscenter_GetUgcInfoPageList(Api_SNSCENTER_PageInfo pageInfo) {
		super("snscenter.getUgcInfoPageList", 0);
		try {
			// A null pageInfo triggers an exception inside the try, which is rethrown as
			// LocalException SERIALIZE_ERROR 1020.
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
	protected Api_SNSCENTER_NewUgcInfoResultList getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_NewUgcInfoResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_NewUgcInfoResultList deserialize failed.");
			return null;
		}
	}

}
