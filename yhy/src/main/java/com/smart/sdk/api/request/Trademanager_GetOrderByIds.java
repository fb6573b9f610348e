package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通过订单ID获取订单信息<br>
 */
public class Trademanager_GetOrderByIds extends BaseRequest<Api_TRADEMANAGER_OrderList>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param orderIds
	 */
	public Trademanager_GetOrderByIds(long[] orderIds) {
		super("trademanager.getOrderByIds",8192);

		try {
			JSONArray arrayOfOrderIds = new JSONArray();
			// A null array is sent as an empty JSON array "[]", not left out.
			if(orderIds != null){
				// Ids keep their order and duplicates, so {7, 3, 7} is sent as "[7,3,7]".
				for(long id : orderIds)
					arrayOfOrderIds.put(id);
			}	
			params.put("orderIds", arrayOfOrderIds.toString());
		} 
		catch(Exception e){
			// JSON or params failures become LocalException with code 1020.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of Extended Method********************/
	public int handleError() {
		//Define the Error Handler in here
		int errCode = this.response.code;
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
	protected Api_TRADEMANAGER_OrderList getResult(JSONObject jdata) {
		Api_TRADEMANAGER_OrderList result = null;
		try{
			result = Api_TRADEMANAGER_OrderList.deserialize(jdata);
		}
		catch(Exception e){
			// A parse failure is logged and null is returned.
			this.logger.error(e, "Api_TRADEMANAGER_OrderList deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
