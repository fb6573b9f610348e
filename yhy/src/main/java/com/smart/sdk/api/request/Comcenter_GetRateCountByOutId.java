package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_RateCountInfo;
import com.smart.sdk.api.resp.Api_COMCENTER_RateCountQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据id查询评价总分数
 * comcenter.getRateCountByOutId 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 rateInfoQuery 入参 Api_COMCENTER_RateCountQuery 是 
 */
public class Comcenter_GetRateCountByOutId extends BaseRequest<Api_COMCENTER_RateCountInfo> {

	/**
	 * 构造函数
	 *
	 * @param  rateInfoQuery 入参 Api_COMCENTER_RateCountQuery
	 */
	public Comcenter_GetRateCountByOutId(Api_COMCENTER_RateCountQuery rateInfoQuery){
		super("comcenter.getRateCountByOutId", 0);
		try {
			// The key is rateInfoQuery even though the type is Api_COMCENTER_RateCountQuery, so
			// the key must stay as written. A null query ends up as LocalException SERIALIZE_ERROR
			// via NullPointerException.
			params.put("rateInfoQuery", rateInfoQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
    // 可选:对原始数据做一些错误处理 例如 token 失效 做自动刷新
	public int handleError(){       
		if(response.code == 5000001){

		}
		return response.code;
	}
	@Override
	protected Api_COMCENTER_RateCountInfo getResult(JSONObject result) {
		try{
			return Api_COMCENTER_RateCountInfo.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_RateCountInfo deserialize failed.");
		}
		// Null after a logged deserialize failure.
		return null; 
	}

}
