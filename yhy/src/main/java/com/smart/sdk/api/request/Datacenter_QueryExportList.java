/*
 * Fetches the export list through datacenter.queryExportList. An optional functionType parameter
 * can be set, and the reply is parsed into an Api_DATACENTER_ExportOrderResult_ArrayResp, or null
 * when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_ExportOrderResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取导出列表
 */
public class Datacenter_QueryExportList extends BaseRequest<Api_DATACENTER_ExportOrderResult_ArrayResp>{


	public Datacenter_QueryExportList() {
		super("datacenter.queryExportList", 0);
	}
	public void setFunctionType(int functionType) {
		try{
			// The int is sent as decimal text, so a functionType of 3 goes out as "3".
			params.put("functionType",String.valueOf(functionType));
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError(){
		switch(response.code){

		// Codes are returned unchanged for the caller to interpret.
		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_ExportOrderResult_ArrayResp getResult(JSONObject json){
		try {
			return Api_DATACENTER_ExportOrderResult_ArrayResp.deserialize(json);
		} catch (Exception e) {
			// The exception is logged and swallowed, which leaves a null result.
			logger.error(e, "Api_DATACENTER_ExportOrderResult_ArrayResp deserialize failed.");
		}
		return null;
	}
}
