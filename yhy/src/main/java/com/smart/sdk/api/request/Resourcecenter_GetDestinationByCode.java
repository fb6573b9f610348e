/*
 * Requests resourcecenter.getDestinationByCode with a numeric code and an outType string, and
 * decodes the reply into Api_RESOURCECENTER_Destination.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetDestinationByCode extends BaseRequest<Api_RESOURCECENTER_Destination>{

	public Resourcecenter_GetDestinationByCode(int code, String outType) {
		super("resourcecenter.getDestinationByCode", 0);
		try {
			// The int is sent as text, so 42 becomes "42", matching outType, which is also stored
			// as a string.
			params.put("code", String.valueOf(code));
			params.put("outType", outType);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_Destination getResult(JSONObject response) {
		try {
			// If deserialize throws, the exception is logged and getResult returns null instead of
			// passing the exception on.
			return Api_RESOURCECENTER_Destination.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_Destination deserialize failed.");
		}

		return null;
	}
	
	
}
