/*
 * Posts an Api_SNSCENTER_UserCorrelation to snscenter.saveUserCorrelation, serialized to a JSON
 * string under userCorrelation, and parses the answer as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_UserCorrelation;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 保存用户关联清单
 */
public class Snscenter_SaveUserCorrelation extends BaseRequest<Api_BoolResp> {

	public Snscenter_SaveUserCorrelation(Api_SNSCENTER_UserCorrelation userCorrelation) {
		super("snscenter.saveUserCorrelation", 0);
		try {
			// The serialized object travels as text, not as a nested JSON value; a serialize
			// failure or a null argument becomes LocalException SERIALIZE_ERROR, 1020.
			params.put("userCorrelation", userCorrelation.serialize().toString());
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
			return null;
		}
	}

}
