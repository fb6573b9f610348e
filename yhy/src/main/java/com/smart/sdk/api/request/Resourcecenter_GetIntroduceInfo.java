/*
 * Requests resourcecenter.getIntroduceInfo keyed by a destination code and a second code, and
 * decodes the reply into Api_RESOURCECENTER_IntroduceInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_IntroduceInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetIntroduceInfo extends BaseRequest<Api_RESOURCECENTER_IntroduceInfo>{

	public Resourcecenter_GetIntroduceInfo(String destCode, String code) {
		super("resourcecenter.getIntroduceInfo", 0);
		try {
			// Both keys are stored as given, destCode first. If either put throws, the constructor
			// fails with LocalException SERIALIZE_ERROR/1020.
			params.put("destCode", destCode);
			params.put("code", code);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_IntroduceInfo getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_IntroduceInfo.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_IntroduceInfo deserialize failed.");
		}

		return null;
	}
	
	
}
