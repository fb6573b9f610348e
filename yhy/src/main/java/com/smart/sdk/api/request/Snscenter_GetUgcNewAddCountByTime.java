/*
 * Asks snscenter.getUgcNewAddCountByTime for counts of newly added items, using an
 * Api_SNSCENTER_NewUgcAddCountQuery. It returns them as an Api_SNSCENTER_UgcCountResultList, or
 * null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_NewUgcAddCountQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcCountResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
// 根据查询时间间隔得到新增UGC数量列表
*/

public class Snscenter_GetUgcNewAddCountByTime extends BaseRequest<Api_SNSCENTER_UgcCountResultList> {
	public Snscenter_GetUgcNewAddCountByTime(Api_SNSCENTER_NewUgcAddCountQuery ugcNewAddCountQuery) {
		super("snscenter.getUgcNewAddCountByTime", 0);
		try {
			// The class is Api_SNSCENTER_NewUgcAddCountQuery, but the key is ugcNewAddCountQuery;
			// the key string is what the server sees.
			params.put("ugcNewAddCountQuery", ugcNewAddCountQuery.serialize().toString());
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
	protected Api_SNSCENTER_UgcCountResultList getResult(JSONObject result) {
		try {
			// Any exception from deserialize is logged and turned into a null result instead of
			// propagating.
			return Api_SNSCENTER_UgcCountResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcCountResultList deserialize failed.");
			return null;
		}
	}

}
