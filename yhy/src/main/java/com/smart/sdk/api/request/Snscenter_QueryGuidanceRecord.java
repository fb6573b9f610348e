/*
 * Sends snscenter.queryGuidanceRecord with one snsDid as its decimal string and reads the reply as
 * an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询该动态的引导记录
 */
public class Snscenter_QueryGuidanceRecord extends BaseRequest<Api_BoolResp> {

	public Snscenter_QueryGuidanceRecord(long snsDid) {
		super("snscenter.queryGuidanceRecord", 0);
		try {
			params.put("snsDid", String.valueOf(snsDid));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject resp) {
		try {
			return Api_BoolResp.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			// Any deserialize exception is logged and swallowed, so a malformed reply yields null
			// instead of throwing.
			return null;
		}
	}

}
