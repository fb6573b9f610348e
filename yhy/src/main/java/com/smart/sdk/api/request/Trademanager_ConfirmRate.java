package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ConfirmRateParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_ConfirmRateResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 确认评价<br>
 */
public class Trademanager_ConfirmRate extends BaseRequest<Api_TRADEMANAGER_ConfirmRateResult>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param confirmRateParam
	 */
	public Trademanager_ConfirmRate(Api_TRADEMANAGER_ConfirmRateParam confirmRateParam) {
		// Unlike most requests here, this passes 0 rather than 8192 as the second base argument.
		super("trademanager.confirmRate",0);

		try {
			// The whole param object is sent as one JSON string. A null confirmRateParam throws
			// NullPointerException here, which becomes LocalException.
			params.put("confirmRateParam", confirmRateParam.serialize().toString());
		} 
		catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		switch (this.response.code) {
		
		
		
		default:
			break;
		}
		//default return the request result's error code
		return this.response.code;
	}
	/******************End of Extended Method********************/
	
	/******************Begin of Deserialize Method*******************/
	@Override
	protected Api_TRADEMANAGER_ConfirmRateResult getResult(JSONObject jdata) {
		Api_TRADEMANAGER_ConfirmRateResult result = null;
		try{
			result = Api_TRADEMANAGER_ConfirmRateResult.deserialize(jdata);
		}
		catch(Exception e){
			// On failure the error is logged and null is returned, so callers must check for null.
			this.logger.error(e, "Api_TRADEMANAGER_ConfirmRateResult deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
