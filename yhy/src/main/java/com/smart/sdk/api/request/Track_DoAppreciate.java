/*
 * Sends track.doAppreciate with one id as a decimal string and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 点赞
 */
public class Track_DoAppreciate extends BaseRequest<Api_BoolResp> {

	public Track_DoAppreciate(long id) {
		super("track.doAppreciate", 8192);
		try {
			// For example id 1001 is sent as the string "1001".
			params.put("id", String.valueOf(id));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject resp) {
		try {
			return Api_BoolResp.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			// A malformed reply is logged and mapped to null.
			return null;
		}
	}

}
