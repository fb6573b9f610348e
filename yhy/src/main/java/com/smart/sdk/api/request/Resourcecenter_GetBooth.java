/*
 * Asks resourcecenter.getBooth for one booth by its code and reads the reply as an
 * Api_RESOURCECENTER_Booth, with null returned when the reply cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:获取爆点
 *
 */
public class Resourcecenter_GetBooth extends
	BaseRequest<Api_RESOURCECENTER_Booth> {

	public Resourcecenter_GetBooth(String boothCode) {
		super("resourcecenter.getBooth", 0);
		try {
			// The code string is put into params unchanged.
			params.put("boothCode", boothCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_Booth getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_Booth result = Api_RESOURCECENTER_Booth.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_Booth deserialize failed.");
		}
		// Reached only after a logged parse failure.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
