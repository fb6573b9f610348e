package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_LotterySetting;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取抽奖的配置信息<br>
 */
public class Trademanager_GetLotterySetting extends BaseRequest<Api_TRADEMANAGER_LotterySetting>{
	
	/******************Begin of Constructor Method*******************/
	public Trademanager_GetLotterySetting() {
		// This takes no parameters, so the class adds nothing to params. Like the context
		// requests, it passes 0 as the second base argument.
		super("trademanager.getLotterySetting",0);

	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		// All codes return response.code unchanged.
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
	protected Api_TRADEMANAGER_LotterySetting getResult(JSONObject jdata) {
		Api_TRADEMANAGER_LotterySetting result = null;
		try{
			result = Api_TRADEMANAGER_LotterySetting.deserialize(jdata);
		}
		catch(Exception e){
			// On a parse failure the error is logged and null is returned.
			this.logger.error(e, "Api_TRADEMANAGER_LotterySetting deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
