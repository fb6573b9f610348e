package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ConsultState;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryConsultStateParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 卖家获取协商信息<br>
 */
public class Trademanager_GetConsultInfoForSeller extends BaseRequest<Api_TRADEMANAGER_ConsultState>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param param
	 */
	public Trademanager_GetConsultInfoForSeller(Api_TRADEMANAGER_QueryConsultStateParam param) {
		super("trademanager.getConsultInfoForSeller",8192);

		try {
			// The key is "QueryConsultStateParam", capitalised and unlike the argument name param.
			// Renaming the argument does not change what is sent.
			params.put("QueryConsultStateParam", param.serialize().toString());
		} 
		catch(Exception e){
			// A null param fails at serialize() and is rethrown here as LocalException.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		// Every code returns response.code as received.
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
	protected Api_TRADEMANAGER_ConsultState getResult(JSONObject jdata) {
		Api_TRADEMANAGER_ConsultState result = null;
		try{
			result = Api_TRADEMANAGER_ConsultState.deserialize(jdata);
		}
		catch(Exception e){
			// A parse failure is logged and null is returned.
			this.logger.error(e, "Api_TRADEMANAGER_ConsultState deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
