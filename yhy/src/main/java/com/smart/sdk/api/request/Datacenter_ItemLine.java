/*
 * Builds the datacenter.itemLine request for line-chart data. It carries a single itemRevenue
 * parameter, which must be set before sending, and parses the reply into an
 * Api_DATACENTER_ReportLine, or null when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_ItemRevenue;
import com.smart.sdk.api.resp.Api_DATACENTER_ReportLine;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 折线图统计信息请求
 */
public class Datacenter_ItemLine extends BaseRequest<Api_DATACENTER_ReportLine>{


	public Datacenter_ItemLine() {
		super("datacenter.itemLine", 0);
	}
	public void setItemRevenue(Api_DATACENTER_ItemRevenue itemRevenue) {
		try{
			// The object is stored as JSON text under the key itemRevenue. A null argument throws
			// inside serialize, and that error, like any serialize failure, is rethrown as a
			// LocalException tagged SERIALIZE_ERROR with 1020.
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
	 protected Api_DATACENTER_ReportLine getResult(JSONObject json){
		try {
			return Api_DATACENTER_ReportLine.deserialize(json);
		} catch (Exception e) {
			// The error is swallowed after logging, so callers must check the result for null.
			logger.error(e, "Api_DATACENTER_ReportLine deserialize failed.");
		}
		return null;
	}
}
