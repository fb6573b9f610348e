/*
 * Wraps the paged rating query. The query object is serialized to a JSON string under
 * rateInfoQuery, getResult converts the reply into a rating info list, and handleError returns the
 * raw response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_RateInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_RateInfoQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据鉴别状态分页获取鉴别评价数据
 * comcenter.getRateInfoPageList 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 rateInfoQuery 输入参数 com.smart.sdk.api.resp.Api_COMCENTER_RateInfoQuery 是 
 */
public class Comcenter_GetRateInfoPageList extends BaseRequest<Api_COMCENTER_RateInfoList> {

	/**
	 * 构造函数
	 *
	 * @param  rateInfoQuery 输入参数 com.smart.sdk.api.resp.Api_COMCENTER_RateInfoQuery
	 */
	public Comcenter_GetRateInfoPageList(Api_COMCENTER_RateInfoQuery rateInfoQuery){
		super("comcenter.getRateInfoPageList", 0);
		try {
			params.put("rateInfoQuery", rateInfoQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
    // 可选:对原始数据做一些错误处理 例如 token 失效 做自动刷新
	public int handleError(){       
		// The branch for 5000001 has no body, so every code, that one included, is returned
		// unchanged.
		if(response.code == 5000001){

		}
		return response.code;
	}
	@Override
	protected Api_COMCENTER_RateInfoList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_RateInfoList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_RateInfoList deserialize failed.");
		}
		// A failed deserialize is logged and yields null, so callers must check for null.
		return null; 
	}

}
