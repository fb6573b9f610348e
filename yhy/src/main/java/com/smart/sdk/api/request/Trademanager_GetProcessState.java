/*
 * Builds "trademanager.getProcessState" from a state query serialized into params, and turns the
 * response data into a process state. It returns null when that data can't be deserialized.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessState;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessStateQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetProcessState extends BaseRequest<Api_TRADEMANAGER_ProcessState> {

	public Trademanager_GetProcessState(Api_TRADEMANAGER_ProcessStateQuery processStateQuery) {
		super("trademanager.getProcessState", 8192);

		try {
			// Any exception from serializing, including a null query, is rethrown as
			// LocalException with code 1020.
			params.put("processStateQuery", processStateQuery.serialize().toString());
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_ProcessState getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_ProcessState.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_ProcessState deserialize failed.");
		}
		return null;
	}
}
