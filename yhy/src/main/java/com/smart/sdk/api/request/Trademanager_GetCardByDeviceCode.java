package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherEntityListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据deviceCode获取用户绑定的卡信息<br>
 */
public class Trademanager_GetCardByDeviceCode extends BaseRequest<Api_TRADEMANAGER_VoucherEntityListResult>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param deviceCode
	 */
	public Trademanager_GetCardByDeviceCode(String deviceCode) {
		super("trademanager.getCardByDeviceCode",8192);

		try {
			// deviceCode is stored as given, with no check for null or empty.
			params.put("deviceCode", deviceCode);
		} 
		catch(Exception e){
			// Failures from params.put are rethrown as LocalException with SERIALIZE_ERROR and
			// 1020.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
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
	protected Api_TRADEMANAGER_VoucherEntityListResult getResult(JSONObject jdata) {
		Api_TRADEMANAGER_VoucherEntityListResult result = null;
		try{
			result = Api_TRADEMANAGER_VoucherEntityListResult.deserialize(jdata);
		}
		catch(Exception e){
			// A malformed payload is logged and yields null, not an empty list.
			this.logger.error(e, "Api_TRADEMANAGER_VoucherEntityListResult deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
