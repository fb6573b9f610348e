/*
 * Builds a request named "train.addBidInfo" from an Api_TRAIN_BidBean and reads the reply as
 * Api_TRAIN_ResponseDTO. The async callback and course deletion requests use the same response
 * type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_BidBean;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_AddBidInfo extends
		BaseRequest<Api_TRAIN_ResponseDTO> {

	public Train_AddBidInfo (Api_TRAIN_BidBean bidBean) {
		super("train.addBidInfo", 8192);

		try {
			// The bean is serialized once, here; a null bean or a serialization error becomes
			// LocalException (SERIALIZE_ERROR, 1020).
			params.put("bidBean", bidBean.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		switch (response.code) {
			case 16000000: break;

			default: break;
			
		};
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
		
		return result;
	}
}
