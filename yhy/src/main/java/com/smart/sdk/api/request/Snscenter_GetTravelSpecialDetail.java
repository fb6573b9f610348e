/*
 * Asks snscenter.getTravelSpecialDetail for one record by numeric id. It maps the JSON result to
 * an Api_SNSCENTER_TravelSpecialInfo, or to null if mapping throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//获取旅拍详情
public class Snscenter_GetTravelSpecialDetail extends BaseRequest<Api_SNSCENTER_TravelSpecialInfo> {
	public Snscenter_GetTravelSpecialDetail(long id) {
		super("snscenter.getTravelSpecialDetail", 0);
		try {
			// The long is turned into its decimal string, so 42 becomes "42"; every value these
			// requests put into params is a string.
			params.put("id", String.valueOf(id));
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
	protected Api_SNSCENTER_TravelSpecialInfo getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_TravelSpecialInfo.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_TravelSpecialInfo deserialize failed.");
			return null;
		}
	}

}
