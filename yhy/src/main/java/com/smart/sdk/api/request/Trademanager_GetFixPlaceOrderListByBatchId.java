package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据批量订单Id获取订单列表<br>
 */
public class Trademanager_GetFixPlaceOrderListByBatchId extends BaseRequest<Api_TRADEMANAGER_OrderList>{
	
	/******************Begin of Constructor Method*******************/
	/**
	 * @param batchId
	 * @param pageNo
	 * @param pageSize
	 */
	public Trademanager_GetFixPlaceOrderListByBatchId(long batchId,int pageNo,int pageSize) {
		super("trademanager.getFixPlaceOrderListByBatchId",8192);

		try {
			params.put("batchId", String.valueOf(batchId));
			// Paging values are sent as given and unchecked, so pageNo 2 with pageSize 20 goes as
			// "2" and "20".
			params.put("pageNo", String.valueOf(pageNo));
			params.put("pageSize", String.valueOf(pageSize));
		} 
		catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of Constructor Method*******************/
	
	/******************Begin of setters on Optional Params*******************/
	/**
	 * 状态查询
	 * @param statusCode
	 */
	public void setStatusCode(String statusCode){
		// statusCode is optional. The key is added only when this setter is called, and the value
		// is stored as given.
		try{
			params.put("statusCode", statusCode);
		}
		catch(Exception e){
			// The wrapping matches the constructor, so a setter failure also surfaces as
			// LocalException.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/******************End of setters on Optional Params*******************/
	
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
