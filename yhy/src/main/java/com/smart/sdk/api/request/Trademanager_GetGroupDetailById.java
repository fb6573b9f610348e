package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ErpGroup;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取分组详情<br>
 */
public class Trademanager_GetGroupDetailById extends BaseRequest<Api_TRADEMANAGER_ErpGroup>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param groupId
	 */
	public Trademanager_GetGroupDetailById(int groupId) {
		super("trademanager.getGroupDetailById",8192);

		try {
			// groupId is an int here, unlike the long ids of the other requests; it is sent as a
			// decimal string.
			params.put("groupId", String.valueOf(groupId));
		} 
		catch(Exception e){
			// Any params.put failure becomes LocalException with code 1020.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
		switch (this.response.code) {
		
		// Code 11000000 breaks just as default does, so it also returns response.code unchanged.
		case 11000000:
				{
					break;
				}
		
		default:
			break;
		}
		//default return the request result's error code
		return this.response.code;
	}
	/******************End of Extended Method********************/
	
	/******************Begin of Deserialize Method*******************/
	@Override
	protected Api_TRADEMANAGER_ErpGroup getResult(JSONObject jdata) {
		Api_TRADEMANAGER_ErpGroup result = null;
		try{
			result = Api_TRADEMANAGER_ErpGroup.deserialize(jdata);
		}
		catch(Exception e){
			// The error is only logged; the method returns null.
			this.logger.error(e, "Api_TRADEMANAGER_ErpGroup deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
