/*
 * Parameterless request for resourcecenter.getMyTripContent that decodes the reply into
 * Api_RESOURCECENTER_MyTripContent, the same type the province page request returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_MyTripContent;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Resourcecenter_GetMyTripContent extends BaseRequest<Api_RESOURCECENTER_MyTripContent>{

	public Resourcecenter_GetMyTripContent() {
		super("resourcecenter.getMyTripContent", 0);
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_MyTripContent getResult(JSONObject response) {
		// A decoding exception is logged through the inherited logger, and the method then falls
		// through to return null.
		try {
			return Api_RESOURCECENTER_MyTripContent.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_MyTripContent deserialize failed.");
		}

		return null;
	}
	
	
}
