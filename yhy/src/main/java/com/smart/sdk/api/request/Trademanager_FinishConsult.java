package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_FinishProcessParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_FinishProcessResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 终止协商<br>
 */
public class Trademanager_FinishConsult extends BaseRequest<Api_TRADEMANAGER_FinishProcessResult>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param finishProcessParam
	 */
	public Trademanager_FinishConsult(Api_TRADEMANAGER_FinishProcessParam finishProcessParam) {
		super("trademanager.finishConsult",8192);

		try {
			// The method is finishConsult, but the key sent is "finishProcessParam". The key comes
			// from this string, not from the class name.
			params.put("finishProcessParam", finishProcessParam.serialize().toString());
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
		// No case is handled, so response.code is returned as it is.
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
	protected Api_TRADEMANAGER_FinishProcessResult getResult(JSONObject jdata) {
		Api_TRADEMANAGER_FinishProcessResult result = null;
		try{
			result = Api_TRADEMANAGER_FinishProcessResult.deserialize(jdata);
		}
		catch(Exception e){
			// A failure is logged and null is returned.
			this.logger.error(e, "Api_TRADEMANAGER_FinishProcessResult deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
