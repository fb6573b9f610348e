/*
 * Builds a request named "train.getBidInfoById" for a single bid id and reads the reply as
 * Api_TRAIN_BidResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_BidResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_GetBidInfoById extends BaseRequest<Api_TRAIN_BidResult> {

	public Train_GetBidInfoById (long bidId) {
		super("train.getBidInfoById", 8192);

		try {
			// The id goes out as decimal text under the key bidId, so 12345 becomes "12345".
			params.put("bidId", String.valueOf(bidId));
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
	protected Api_TRAIN_BidResult getResult (JSONObject obj) {
		Api_TRAIN_BidResult result = null;
		try {
			// A deserialize failure is logged and null is returned.
			result = Api_TRAIN_BidResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRAIN_BidResult deserialize failed.");
		}
		
		return result;
	}
}
