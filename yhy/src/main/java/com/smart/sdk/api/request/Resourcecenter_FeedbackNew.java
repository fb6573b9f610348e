/*
 * Builds the resourcecenter.feedbackNew call: the constructor sets the feedback text, setContract
 * may add a contract text to the same params, and the reply is read as an Api_BoolResp, or null
 * when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:协议反馈新接口
 *
 */
public class Resourcecenter_FeedbackNew extends BaseRequest<Api_BoolResp> {

	public Resourcecenter_FeedbackNew(String feedback) {
		super("resourcecenter.feedbackNew", 0);
		try {
			// The feedback string goes into params as is.
			params.put("feedback", feedback);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Optional; adds a contract entry beside feedback in the params the constructor started.
	 */
	public void setContract(String contract) {
		try {
			params.put("contract", contract);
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
		// Null signals a logged parse failure.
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
