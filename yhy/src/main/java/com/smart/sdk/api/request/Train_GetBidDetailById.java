/*
 * Builds a request named "train.getBidDetailById" whose argument and result share one type,
 * Api_TRAIN_BidDetailBean. The bean is sent serialized under bidDetailInfo, and the reply is
 * deserialized back into that type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_BidDetailBean;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_GetBidDetailById extends BaseRequest<Api_TRAIN_BidDetailBean> {

	public Train_GetBidDetailById (Api_TRAIN_BidDetailBean bidDetailInfo) {
		super("train.getBidDetailById", 8192);

		try {
			// A null bidDetailInfo is turned into LocalException by the catch below.
			params.put("bidDetailInfo", bidDetailInfo.serialize().toString());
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
	protected Api_TRAIN_BidDetailBean getResult (JSONObject obj) {
		Api_TRAIN_BidDetailBean result = null;
		try {
			result = Api_TRAIN_BidDetailBean.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRAIN_BidDetailBean deserialize failed.");
		}
		
		// Null signals a logged deserialize failure.
		return result;
	}
}
