/*
 * Builds the resourcecenter.feedback call: the constructor sets the feedback text, setContract can
 * add a contract text, and the reply is read as an Api_BoolResp, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:协议反馈接口
 *
 */
public class Resourcecenter_Feedback extends BaseRequest<Api_BoolResp> {

	public Resourcecenter_Feedback(String feedback) {
		super("resourcecenter.feedback", 0);
		try {
			// The feedback string is put as given, with no serialization step.
			params.put("feedback", feedback);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Adds a contract entry to the same params the constructor filled; without this call only
	 * feedback is present.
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
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		// Each reply code is returned unchanged, since the switch has only a default branch.
		return response.code;
	}

}
