/*
 * Builds a request named "train.asyncCallback" from an Api_TRAIN_AsyncCallbackParam, stored under
 * the key asyncCallbackParam, and reads the reply as Api_TRAIN_ResponseDTO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_AsyncCallbackParam;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_AsyncCallback extends
		BaseRequest<Api_TRAIN_ResponseDTO> {

	public Train_AsyncCallback (Api_TRAIN_AsyncCallbackParam asyncCallbackParam) {
		super("train.asyncCallback", 8192);

		try {
			// serialize() runs inside the try, so a null argument and a serialization failure both
			// end up as LocalException with code 1020.
			params.put("asyncCallbackParam", asyncCallbackParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_TRAIN_ResponseDTO getResult (JSONObject obj) {
		Api_TRAIN_ResponseDTO result = null;
		try {
			result = Api_TRAIN_ResponseDTO.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRAIN_ResponseDTO deserialize failed.");
		}
		
		// Null when deserialization failed.
		return result;
	}
}
