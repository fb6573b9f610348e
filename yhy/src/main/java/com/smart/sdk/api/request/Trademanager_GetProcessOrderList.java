/*
 * Builds "trademanager.getProcessOrderList" from a query param object serialized to JSON text, and
 * deserializes the reply into a process order list. It returns null if that reply can't be read.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessOrderList;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetProcessOrderList extends BaseRequest<Api_TRADEMANAGER_ProcessOrderList> {

	public Trademanager_GetProcessOrderList(Api_TRADEMANAGER_ProcessQueryParam processQueryParam) {
		super("trademanager.getProcessOrderList", 8192);

		try {
			// Calling serialize on a null query throws inside the try, so a missing query becomes
			// a LocalException with code 1020 at construction time.
			params.put("processQueryParam", processQueryParam.serialize().toString());
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	public int handleError() {
		switch (response.code) {
			// The 6999998 case breaks immediately, so this code is returned unchanged like any
			// other.
			case 6999998:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_ProcessOrderList getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_ProcessOrderList.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_ProcessOrderList deserialize failed.");
		}
		return null;
	}
}
