/*
 * Builds "trademanager.getWithholdAmount" from an org id and a phone string and deserializes the
 * reply into withhold info. It yields null on a deserialize failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_WithholdInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetWithholdAmount extends BaseRequest<Api_TRADEMANAGER_WithholdInfo> {

	public Trademanager_GetWithholdAmount(long orgId, String phone) {
		super("trademanager.getWithholdAmount", 8192);

		try {
			// Only the id needs converting, to decimal text; the phone is stored exactly as given.
			params.put("orgId", String.valueOf(orgId));
			params.put("phone", phone);
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	/**
	 * Returns response.code unchanged.
	 */
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_WithholdInfo getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_WithholdInfo.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_WithholdInfo deserialize failed.");
		}
		return null;
	}
}
