/*
 * Sends msgcenter.editPushRecord with the edit parameter serialized to a JSON string under
 * "editParam", and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_MSGCENTER_EditPushRecordParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Msgcenter_EditPushRecord extends BaseRequest<Api_BoolResp> {
	public Msgcenter_EditPushRecord(Api_MSGCENTER_EditPushRecordParam editParam) {
		super("msgcenter.editPushRecord", 8192);
		try {
			this.params.put("editParam", editParam.serialize().toString());
		} catch (Exception e) {
			// Any failure while serializing, a null editParam included, comes out as a
			// LocalException tagged SERIALIZE_ERROR with code 1020.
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
	protected Api_BoolResp getResult(JSONObject data) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		// Reached only when deserialize threw; the error is logged and the caller gets null
		// instead of an exception.
		return null;
	}
}
