package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContextForPointMall;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContextParamForPointMall;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取积分商城的下单上下文内容<br>
 */
public class Trademanager_GetCreateOrderContextForPointMall extends BaseRequest<Api_TRADEMANAGER_CreateOrderContextForPointMall>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param createOrderContextParamForPointMall
	 */
	public Trademanager_GetCreateOrderContextForPointMall(Api_TRADEMANAGER_CreateOrderContextParamForPointMall createOrderContextParamForPointMall) {
		// This uses 0 as the second base argument, as GetCreateOrderContext does, not the 8192
		// that most requests pass.
		super("trademanager.getCreateOrderContextForPointMall",0);

		try {
			// The param object is serialized now into one JSON string. A null argument throws here
			// and becomes LocalException.
			params.put("createOrderContextParamForPointMall", createOrderContextParamForPointMall.serialize().toString());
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
		// All codes, success included, return response.code unchanged.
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
	protected Api_TRADEMANAGER_CreateOrderContextForPointMall getResult(JSONObject jdata) {
		Api_TRADEMANAGER_CreateOrderContextForPointMall result = null;
		try{
			result = Api_TRADEMANAGER_CreateOrderContextForPointMall.deserialize(jdata);
		}
		catch(Exception e){
			// On a bad payload the error is logged and null is returned rather than an exception
			// thrown.
			this.logger.error(e, "Api_TRADEMANAGER_CreateOrderContextForPointMall deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
