package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取项目的下单上下文内容<br>
 */
public class Trademanager_GetCreateOrderContext extends BaseRequest<Api_TRADEMANAGER_CreateOrderContext>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param itemId
	 */
	public Trademanager_GetCreateOrderContext(long itemId) {
		// This passes 0, not 8192, as the second base argument, like the other context and setting
		// requests here.
		super("trademanager.getCreateOrderContext",0);

		try {
			// itemId is sent as a decimal string, so 88 goes as "88".
			params.put("itemId", String.valueOf(itemId));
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
		// There are no special codes; response.code is returned unchanged.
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
	protected Api_TRADEMANAGER_CreateOrderContext getResult(JSONObject jdata) {
		Api_TRADEMANAGER_CreateOrderContext result = null;
		try{
			result = Api_TRADEMANAGER_CreateOrderContext.deserialize(jdata);
		}
		catch(Exception e){
			// A failure is logged and null is returned.
			this.logger.error(e, "Api_TRADEMANAGER_CreateOrderContext deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
