/*
 * Parameterless request for resourcecenter.getMainCardCouponsInfo whose reply becomes an
 * Api_RESOURCECENTER_CardVoucherTicketResult, or null if decoding throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardVoucherTicketResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Resourcecenter_GetMainCardCouponsInfo extends BaseRequest<Api_RESOURCECENTER_CardVoucherTicketResult>{

	public Resourcecenter_GetMainCardCouponsInfo() {
		// Passes 8192 as the second BaseRequest argument, unlike the 0 that most of these requests
		// pass.
		super("resourcecenter.getMainCardCouponsInfo", 8192);
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_CardVoucherTicketResult getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_CardVoucherTicketResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_CardVoucherTicketResult deserialize failed.");
		}

		return null;
	}
	
	
}
