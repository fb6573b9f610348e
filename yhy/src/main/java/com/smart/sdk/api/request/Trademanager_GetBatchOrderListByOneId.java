package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取批量订单组下面的所有订单<br>
 */
public class Trademanager_GetBatchOrderListByOneId extends BaseRequest<Api_TRADEMANAGER_OrderList>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param orderId
	 */
	public Trademanager_GetBatchOrderListByOneId(long orderId) {
		super("trademanager.getBatchOrderListByOneId",8192);

		try {
			// orderId is sent as a decimal string, so 1001 goes as "1001".
			params.put("orderId", String.valueOf(orderId));
		} 
		catch(Exception e){
			// A long cannot fail to format, but any exception from params.put is still wrapped as
			// LocalException.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		// No code is special-cased; response.code comes back unchanged.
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
	protected Api_TRADEMANAGER_OrderList getResult(JSONObject jdata) {
		Api_TRADEMANAGER_OrderList result = null;
		try{
			result = Api_TRADEMANAGER_OrderList.deserialize(jdata);
		}
		catch(Exception e){
			// The error is only logged, and null is returned instead of an order list.
			this.logger.error(e, "Api_TRADEMANAGER_OrderList deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
