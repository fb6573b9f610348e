/*
 * Requests several booths at once through resourcecenter.getMultiBooths, sending the booth codes
 * as one JSON-array string. The reply decodes into Api_RESOURCECENTER_Booth_ArrayResp, the type
 * the nested-booth request also returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Resourcecenter_GetMultiBooths extends BaseRequest<Api_RESOURCECENTER_Booth_ArrayResp>{

	public Resourcecenter_GetMultiBooths(List<String> boothCodes) {
		super("resourcecenter.getMultiBooths", 0);
		try {
			JSONArray array = new JSONArray();
			// A null list and an empty list both send "[]", so they produce the same parameter.
			// Codes ["b1","b2"] are sent as the text ["b1","b2"] in list order.
			if (boothCodes != null) {
				for (String item : boothCodes) {
					array.put(item);
				}
			}
			params.put("boothCodes", array.toString());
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
