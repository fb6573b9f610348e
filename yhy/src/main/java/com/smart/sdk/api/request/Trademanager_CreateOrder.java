package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderResultTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 创建订单<br>
 */
public class Trademanager_CreateOrder extends BaseRequest<Api_TRADEMANAGER_CreateOrderResultTO>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param createOrderParam
	 */
	public Trademanager_CreateOrder(Api_TRADEMANAGER_CreateOrderParam createOrderParam) {
		super("trademanager.createOrder",8192);

		try {
			// serialize() runs now, so later changes to createOrderParam are not sent. A null
			// argument throws here and becomes LocalException.
			params.put("createOrderParam", createOrderParam.serialize().toString());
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
		// All codes are passed straight back as response.code.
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
	protected Api_TRADEMANAGER_CreateOrderResultTO getResult(JSONObject jdata) {
		Api_TRADEMANAGER_CreateOrderResultTO result = null;
		try{
			result = Api_TRADEMANAGER_CreateOrderResultTO.deserialize(jdata);
		}
		catch(Exception e){
			// The error is only logged; the method returns null rather than throwing.
			this.logger.error(e, "Api_TRADEMANAGER_CreateOrderResultTO deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
