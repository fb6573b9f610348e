/*
 * Sends snscenter.removeFollower with followedUserId as a decimal string and reads the server's
 * reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 取消关注目标用户
 */
public class Snscenter_RemoveFollower extends BaseRequest<Api_BoolResp> {

	public Snscenter_RemoveFollower(long followedUserId) {
		super("snscenter.removeFollower", 8192);
		try {
			params.put("followedUserId", String.valueOf(followedUserId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// No per-request error mapping: whatever code the response carries is returned.
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject resp) {
		try {
			return Api_BoolResp.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			// Swallows the deserialize exception after logging it, so the caller gets null.
			return null;
		}
	}

}
