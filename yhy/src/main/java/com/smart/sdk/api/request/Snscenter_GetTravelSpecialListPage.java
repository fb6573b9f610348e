/*
 * Fetches one page from snscenter.getTravelSpecialListPage using an Api_SNSCENTER_PageInfo and
 * returns the deserialized Api_SNSCENTER_TravelSpecialInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//查询所有旅拍信息列表（分页查询）

public class Snscenter_GetTravelSpecialListPage extends BaseRequest<Api_SNSCENTER_TravelSpecialInfoList> {
	public Snscenter_GetTravelSpecialListPage(Api_SNSCENTER_PageInfo pageInfo) {
		super("snscenter.getTravelSpecialListPage", 0);
		try {
			// pageInfo must not be null, because serialize is called on it; the resulting
			// exception is rewrapped as LocalException SERIALIZE_ERROR 1020.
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
	protected Api_SNSCENTER_TravelSpecialInfoList getResult(JSONObject result) {
		try {
			// Deserialization errors are logged and swallowed, so a malformed reply reaches the
			// caller as null rather than as an exception.
			return Api_SNSCENTER_TravelSpecialInfoList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_TravelSpecialInfoList deserialize failed.");
			return null;
		}
	}

}
