/*
 * Sends a crash list to resourcecenter.addCrash as serialized JSON text and reads the reply as an
 * Api_BoolResp, giving null when the reply cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CrashList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:添加crash记录
 *
 */
public class Resourcecenter_AddCrash extends BaseRequest<Api_BoolResp> {

	public Resourcecenter_AddCrash(Api_RESOURCECENTER_CrashList crashList) {
		// This passes 0 as the second argument to BaseRequest, where the place requests pass 8192.
		super("resourcecenter.addCrash", 0);
		try {
			// A null crashList makes serialize throw, which becomes a LocalException with code
			// 1020.
			params.put("crashList", crashList.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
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
