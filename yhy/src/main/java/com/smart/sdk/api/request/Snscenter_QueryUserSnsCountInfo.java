/*
 * Asks snscenter.queryUserSnsCountInfo for one user's counts, sending theUserId as a decimal
 * string, and parses the reply into an Api_SNSCENTER_SnsCountInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsCountInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询用户直播页统计信息
 */
public class Snscenter_QueryUserSnsCountInfo extends BaseRequest<Api_SNSCENTER_SnsCountInfo> {

	public Snscenter_QueryUserSnsCountInfo(long theUserId) {
		super("snscenter.queryUserSnsCountInfo", 0);
		try {
			// Example: theUserId 42 is sent as the string "42".
			params.put("theUserId", String.valueOf(theUserId));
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
	protected Api_SNSCENTER_SnsCountInfo getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_SnsCountInfo.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsCountInfo deserialize failed.");
			// On a parse failure the error is logged and null is returned.
			return null;
		}
	}

}
