/*
 * Asks msgcenter.getPushRecord for one push record by its id and deserializes the reply into an
 * Api_MSGCENTER_PushRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MSGCENTER_PushRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Msgcenter_GetPushRecord extends BaseRequest<Api_MSGCENTER_PushRecordResult> {
	public Msgcenter_GetPushRecord(long pushMessageId) {
		super("msgcenter.getPushRecord", 256);
		try {
			// The id travels as decimal text, so 1024L becomes "1024" and a negative id keeps its
			// minus sign.
			this.params.put("pushMessageId", String.valueOf(pushMessageId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		return response.code;
	}
	
	@Override
	protected Api_MSGCENTER_PushRecordResult getResult(JSONObject data) {
		try {
			Api_MSGCENTER_PushRecordResult result = Api_MSGCENTER_PushRecordResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_MSGCENTER_PushRecordResult deserialize failed.");
		}
		// Deserialize errors are logged, not rethrown, so null here means the reply data could not
		// be parsed.
		return null;
	}
}
