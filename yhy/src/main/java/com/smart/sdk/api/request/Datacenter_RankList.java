/*
 * Builds the datacenter.rankList request for ranking data. Its single itemRevenue parameter is set
 * through a setter, and the reply is parsed into an Api_DATACENTER_RankResult_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_ItemRevenue;
import com.smart.sdk.api.resp.Api_DATACENTER_RankResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 排行信息请求
 */
public class Datacenter_RankList extends BaseRequest<Api_DATACENTER_RankResult_ArrayResp>{


	public Datacenter_RankList() {
		super("datacenter.rankList", 0);
	}
	public void setItemRevenue(Api_DATACENTER_ItemRevenue itemRevenue) {
		try{
			// The object is stored as JSON text under itemRevenue. A null argument throws inside
			// the try block and is rethrown as LocalException with SERIALIZE_ERROR and 1020.
			params.put("itemRevenue",itemRevenue.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_RankResult_ArrayResp getResult(JSONObject json){
		try {
			return Api_DATACENTER_RankResult_ArrayResp.deserialize(json);
		} catch (Exception e) {
			// The error ends here, and the method falls through to return null.
			logger.error(e, "Api_DATACENTER_RankResult_ArrayResp deserialize failed.");
		}
		return null;
	}
}
