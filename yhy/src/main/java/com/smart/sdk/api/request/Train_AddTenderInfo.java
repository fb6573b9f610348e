/*
 * Builds a request named "train.addTenderInfo" from an Api_TRAIN_TenderBean and reads the reply as
 * Api_TRAIN_SaveTenderResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_SaveTenderResult;
import com.smart.sdk.api.resp.Api_TRAIN_TenderBean;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_AddTenderInfo extends
		BaseRequest<Api_TRAIN_SaveTenderResult> {

	public Train_AddTenderInfo (Api_TRAIN_TenderBean tenderBean) {
		super("train.addTenderInfo", 8192);

		try {
			// A null tenderBean throws NullPointerException inside the try. The catch rethrows it
			// as LocalException, so construction does not complete with missing params.
			params.put("tenderBean", tenderBean.serialize().toString());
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
	protected Api_TRAIN_SaveTenderResult getResult (JSONObject obj) {
		Api_TRAIN_SaveTenderResult result = null;
		try {
			result = Api_TRAIN_SaveTenderResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRAIN_SaveTenderResult deserialize failed.");
		}
		
		// Null means the reply could not be deserialized; the cause appears only in the log.
		return result;
	}
}
