/*
 * Builds a call to train.getTenderInfoById that sends one tender id and reads the reply as an
 * Api_TRAIN_TenderResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_TenderResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 此API根据招标ID取得对应的招标信息<br>
 */
public class Train_GetTenderInfoById extends BaseRequest<Api_TRAIN_TenderResult> {

	/**
	 * Constructor<br>
	 * 
	 */
	public Train_GetTenderInfoById(long tenderId) {
		super("train.getTenderInfoById", 8192);

		try {
			// tenderId is sent as decimal text, so 7 becomes "7".
			params.put("tenderId", String.valueOf(tenderId));
		} catch (Exception e) {
			// 参数序列化异常
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns response.code unchanged.
	 */
	public int handleError() {
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_TRAIN_TenderResult getResult(JSONObject json) {
		Api_TRAIN_TenderResult ret;
		try {
			ret = Api_TRAIN_TenderResult.deserialize(json);
		} catch (Exception e) {
			// A deserialization error is logged and produces null.
			logger.error(e, "Api_TRAIN_TenderResult deserialize failed.");
			return null;
		}
		return ret;
	}
}
