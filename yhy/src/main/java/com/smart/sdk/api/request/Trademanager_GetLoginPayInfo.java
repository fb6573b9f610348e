package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取支付信息<br>
 */
public class Trademanager_GetLoginPayInfo extends BaseRequest<Api_TRADEMANAGER_PayInfo>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param bizOrderId
	 * @param payChannel
	 */
	public Trademanager_GetLoginPayInfo(long bizOrderId,String payChannel) {
		super("trademanager.getLoginPayInfo",8192);

		try {
			// bizOrderId is sent as a decimal string; payChannel is stored as given, with no
			// check.
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("payChannel", payChannel);
		} 
		catch(Exception e){
			// Failures while filling params are rethrown as LocalException with code 1020.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		// Every code is returned unchanged.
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
	protected Api_TRADEMANAGER_PayInfo getResult(JSONObject jdata) {
		Api_TRADEMANAGER_PayInfo result = null;
		try{
			result = Api_TRADEMANAGER_PayInfo.deserialize(jdata);
		}
		catch(Exception e){
			// A parse failure is logged, and the caller receives null.
			this.logger.error(e, "Api_TRADEMANAGER_PayInfo deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
