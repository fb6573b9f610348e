package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchCreateOrderResultTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateBatchOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 批量创建订单<br>
 */
public class Trademanager_CreateBatchOrder extends BaseRequest<Api_TRADEMANAGER_BatchCreateOrderResultTO>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param createBatchOrderParam
	 */
	public Trademanager_CreateBatchOrder(Api_TRADEMANAGER_CreateBatchOrderParam createBatchOrderParam) {
		super("trademanager.createBatchOrder",8192);

		try {
			// The param object is sent as a single JSON text under "createBatchOrderParam". A null
			// argument fails at serialize() and is rethrown as LocalException.
			params.put("createBatchOrderParam", createBatchOrderParam.serialize().toString());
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
		// No code gets special handling; response.code is returned as received.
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
	protected Api_TRADEMANAGER_BatchCreateOrderResultTO getResult(JSONObject jdata) {
		Api_TRADEMANAGER_BatchCreateOrderResultTO result = null;
		try{
			result = Api_TRADEMANAGER_BatchCreateOrderResultTO.deserialize(jdata);
		}
		catch(Exception e){
			// A deserialize error is swallowed after logging, which leaves result null.
			this.logger.error(e, "Api_TRADEMANAGER_BatchCreateOrderResultTO deserialize failed.");
		}
		// Callers get null both for a payload that does not parse and when deserialize itself
		// yields null.
		return result;
	}
	/******************End of Deserialize Method*******************/

}
