/*
 * Sends msgcenter.listPushRecord with a query object and parses the reply into an
 * Api_MSGCENTER_ListPushRecordResult. The query is serialized to a string in the constructor, so
 * changes made to the query object afterwards do not reach this request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MSGCENTER_ListPushRecordQuey;
import com.smart.sdk.api.resp.Api_MSGCENTER_ListPushRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Msgcenter_ListPushRecord extends BaseRequest<Api_MSGCENTER_ListPushRecordResult> {
	public Msgcenter_ListPushRecord(Api_MSGCENTER_ListPushRecordQuey quey) {
		super("msgcenter.listPushRecord", 8192);
		try {
			// The parameter key is "query" although the argument is named quey; a null query fails
			// here and becomes a LocalException with code 1020.
			this.params.put("query", quey.serialize().toString());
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
	protected Api_MSGCENTER_ListPushRecordResult getResult(JSONObject data) {
		try {
			Api_MSGCENTER_ListPushRecordResult result = Api_MSGCENTER_ListPushRecordResult.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_MSGCENTER_ListPushRecordResult deserialize failed.");
		}
		// Null is returned whenever deserialize threw; the exception is only logged.
		return null;
	}
}
