/*
 * Sends msgcenter.saveMsgRelevance with the relevance info serialized to JSON under
 * "msgRelevanceInfo", and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_MSGCENTER_MsgRelevanceInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Msgcenter_SaveMsgRelevance extends BaseRequest<Api_BoolResp> {
	public Msgcenter_SaveMsgRelevance(Api_MSGCENTER_MsgRelevanceInfo msgRelevanceInfo) {
		super("msgcenter.saveMsgRelevance", 256);
		try {
			this.params.put("msgRelevanceInfo", msgRelevanceInfo.serialize().toString());
		} catch (Exception e) {
			// Any serialize failure, including a null argument, is rethrown as LocalException
			// SERIALIZE_ERROR 1020, so no instance exists with this key missing.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		// Only the default branch exists, so the code is returned as received.
		switch(errorCode) {
		default:
			break;
		}
		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject data) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
