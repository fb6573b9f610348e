package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CardImportDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 卡数导入主单维度进行审核;<br>
 */
public class Trademanager_CheckImportCard extends BaseRequest<Api_TRADEMANAGER_CardImportDetail>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param summaryId
	 * @param check
	 * @param remark 
	 */
	public Trademanager_CheckImportCard(long summaryId,int check ,String remark) {
		// Sends "trademanager.checkImportCard"; the second argument goes to BaseRequest unchanged.
		super("trademanager.checkImportCard",8192);

		try {
			// Numbers are sent as decimal strings, so summaryId 42 goes as "42" and check 1 as
			// "1".
			params.put("summaryId", String.valueOf(summaryId));
			params.put("check", String.valueOf(check));
			params.put("remark", remark);
		} 
		catch(Exception e){
			// Any failure while filling params is rethrown as LocalException, so no partly filled
			// request leaves the constructor.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		// Every code falls through, so the raw response.code is returned.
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
	protected Api_TRADEMANAGER_CardImportDetail getResult(JSONObject jdata) {
		Api_TRADEMANAGER_CardImportDetail result = null;
		try{
			result = Api_TRADEMANAGER_CardImportDetail.deserialize(jdata);
		}
		catch(Exception e){
			// A parse failure is only logged, and null is returned.
			this.logger.error(e, "Api_TRADEMANAGER_CardImportDetail deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
