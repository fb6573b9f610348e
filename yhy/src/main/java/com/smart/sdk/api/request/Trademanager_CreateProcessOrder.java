package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateProcessOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateProcessOrderResultTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 创建工序订单<br>
 */
public class Trademanager_CreateProcessOrder extends BaseRequest<Api_TRADEMANAGER_CreateProcessOrderResultTO>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param createProcessOrderParam
	 */
	public Trademanager_CreateProcessOrder(Api_TRADEMANAGER_CreateProcessOrderParam createProcessOrderParam) {
		// Sends trademanager.createProcessOrder, with the JSON param below as its only argument.
		super("trademanager.createProcessOrder",8192);

		try {
			// A null createProcessOrderParam throws at serialize() and is rethrown as
			// LocalException with code 1020.
			params.put("createProcessOrderParam", createProcessOrderParam.serialize().toString());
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
		
		// These seven codes break out just as default does, so they also return response.code
		// unchanged.
		case 6000022:
		case 6000040:
		case 6000041:
		case 6000100:
		case 6000101:
		case 6000200:
		case 6000300:
			break;
		
		default:
			break;
		}
		//default return the request result's error code
		return this.response.code;
	}
	/******************End of Extended Method********************/
	
	/******************Begin of Deserialize Method*******************/
	@Override
	protected Api_TRADEMANAGER_CreateProcessOrderResultTO getResult(JSONObject jdata) {
		Api_TRADEMANAGER_CreateProcessOrderResultTO result = null;
		try{
			result = Api_TRADEMANAGER_CreateProcessOrderResultTO.deserialize(jdata);
		}
		catch(Exception e){
			// A parse failure is logged and null is returned; the caller sees no exception.
			this.logger.error(e, "Api_TRADEMANAGER_CreateProcessOrderResultTO deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
