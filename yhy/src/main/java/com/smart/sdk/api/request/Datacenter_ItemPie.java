/*
 * Builds the datacenter.itemPie request for pie-chart data. Its single itemRevenue parameter is
 * set through a setter, and the reply is parsed into an Api_DATACENTER_ReportPie, or null when
 * deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_ItemRevenue;
import com.smart.sdk.api.resp.Api_DATACENTER_ReportPie;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 饼图统计信息请求
 */
public class Datacenter_ItemPie extends BaseRequest<Api_DATACENTER_ReportPie>{


	public Datacenter_ItemPie() {
		super("datacenter.itemPie", 0);
	}
	public void setItemRevenue(Api_DATACENTER_ItemRevenue itemRevenue) {
		try{
			// The parameter is the same as in the line-chart request: the revenue object is
			// serialized to JSON text, and a null argument or serialize failure becomes a
			// LocalException with SERIALIZE_ERROR and 1020.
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
	 protected Api_DATACENTER_ReportPie getResult(JSONObject json){
		try {
			return Api_DATACENTER_ReportPie.deserialize(json);
		} catch (Exception e) {
			// Logging replaces rethrowing here, so a malformed reply shows up as a null result.
			logger.error(e, "Api_DATACENTER_ReportPie deserialize failed.");
		}
		return null;
	}
}
