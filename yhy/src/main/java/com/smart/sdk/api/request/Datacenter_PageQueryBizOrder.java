/*
 * Sends a datacenter.pageQueryBizOrder request whose query and paging values are all fixed in the
 * constructor, so no setter needs to be called. The reply is parsed into an
 * Api_DATACENTER_OrderListResult, or null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_OrderForSellerQuery;
import com.smart.sdk.api.resp.Api_DATACENTER_OrderListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 商家订单分页查询
 */
public class Datacenter_PageQueryBizOrder extends BaseRequest<Api_DATACENTER_OrderListResult>{


	public Datacenter_PageQueryBizOrder(Api_DATACENTER_OrderForSellerQuery orderForSellerQuery, int pageNo, int pageSize) {
		super("datacenter.pageQueryBizOrder", 0);
		try{
			// All three values are stored as strings: the query as JSON text, and pageNo and
			// pageSize in decimal, so page 2 of size 20 becomes "2" and "20".
			params.put("orderForSellerQuery",orderForSellerQuery.serialize().toString());
			params.put("pageNo",String.valueOf(pageNo));
			params.put("pageSize",String.valueOf(pageSize));
		}catch(Exception e){
			// A null query makes serialize throw, and the constructor then fails with
			// LocalException, SERIALIZE_ERROR and 1020.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_OrderListResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_OrderListResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_DATACENTER_OrderListResult deserialize failed.");
		}
		return null;
	}
}
