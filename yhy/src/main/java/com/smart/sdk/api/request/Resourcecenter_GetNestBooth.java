/*
 * Requests resourcecenter.getNestBooth for one booth code, and decodes the reply into
 * Api_RESOURCECENTER_Booth_ArrayResp, the same array response type the multi-booth request
 * returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetNestBooth extends BaseRequest<Api_RESOURCECENTER_Booth_ArrayResp>{

	public Resourcecenter_GetNestBooth(String boothCode) {
		super("resourcecenter.getNestBooth", 0);
		try {
			// The code is stored as given under boothCode. Any exception from the put becomes
			// LocalException SERIALIZE_ERROR/1020.
			params.put("boothCode", boothCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_Booth_ArrayResp getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_Booth_ArrayResp.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_Booth_ArrayResp deserialize failed.");
		}

		return null;
	}
	
	
}
