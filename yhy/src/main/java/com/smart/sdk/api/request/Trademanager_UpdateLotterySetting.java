/*
 * Builds a request named "trademanager.updateLotterySetting". It reuses the creation parameter
 * type Api_TRADEMANAGER_CreateLotterySettingParam, stored under the key createLotterySettingParam,
 * and reads the reply as Api_NumberResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateLotterySettingParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_UpdateLotterySetting extends
		BaseRequest<Api_NumberResp> {

	public Trademanager_UpdateLotterySetting (Api_TRADEMANAGER_CreateLotterySettingParam createLotterySettingParam) {
		super("trademanager.updateLotterySetting", 8192);

		try {
			// The serialized text is captured at construction time.
			params.put("createLotterySettingParam", createLotterySettingParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_NumberResp getResult (JSONObject obj) {
		Api_NumberResp result = null;
		try {
			// A failed deserialize is logged and leaves result null, which is what this method
			// then returns.
			result = Api_NumberResp.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_NumberResp deserialize failed.");
		}
		
		return result;
	}
}
