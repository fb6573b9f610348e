package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserBindVoucherDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 生成电子券<br>
 */
public class Trademanager_GenerateVoucher extends BaseRequest<Api_BoolResp>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param userBindVoucherDTO
	 */
	public Trademanager_GenerateVoucher(Api_TRADEMANAGER_UserBindVoucherDTO userBindVoucherDTO) {
		// The only input to this request is the serialized DTO below.
		super("trademanager.generateVoucher",8192);

		try {
			// A null userBindVoucherDTO throws at serialize() and surfaces as LocalException.
			params.put("userBindVoucherDTO", userBindVoucherDTO.serialize().toString());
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
		// Every code, success or not, is returned unchanged.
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
	protected Api_BoolResp getResult(JSONObject jdata) {
		Api_BoolResp result = null;
		try{
			result = Api_BoolResp.deserialize(jdata);
		}
		catch(Exception e){
			// On a parse failure the error is logged and null is returned, so callers must check
			// for null before use.
			this.logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
