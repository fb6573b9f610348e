/*
 * Sends msgcenter.firstPushRecord with no parameters and deserializes the reply into an
 * Api_MSGCENTER_FirstPushRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MSGCENTER_FirstPushRecordResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Msgcenter_FirstPushRecord extends BaseRequest<Api_MSGCENTER_FirstPushRecordResult> {
	public Msgcenter_FirstPushRecord() {
		super("msgcenter.firstPushRecord", 8192);
	}
	
	public int handleError() {
		int errorCode = response.code;
		// No case is handled, so the inherited response code is returned unchanged; response has
		// to be set already or reading its code throws NullPointerException.
		switch(errorCode) {
		default:
			break;
		}
		return response.code;
	}
	
	@Override
	protected Api_MSGCENTER_FirstPushRecordResult getResult(JSONObject data) {
		try {
			Api_MSGCENTER_FirstPushRecordResult result = Api_MSGCENTER_FirstPushRecordResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_MSGCENTER_FirstPushRecordResult deserialize failed.");
		}
		// A failed deserialize is logged and turned into a null result.
		return null;
	}
}
