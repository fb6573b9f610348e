package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComTagInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_RateInfoQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据指定数据获取此数据相关标签
 * comcenter.getTagListByOutId 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 rateInfoQuery 输入参数 Api_COMCENTER_RateInfoQuery 是 
 */
public class Comcenter_GetTagListByOutId extends BaseRequest<Api_COMCENTER_ComTagInfoList> {

	/**
	 * 构造函数
	 *
	 * @param  rateInfoQuery 输入参数 Api_COMCENTER_RateInfoQuery
	 */
	public Comcenter_GetTagListByOutId(Api_COMCENTER_RateInfoQuery rateInfoQuery){
		super("comcenter.getTagListByOutId", 0);
		try {
			// This uses the same query type as the rate-info page request but a different
			// endpoint. A null query becomes LocalException SERIALIZE_ERROR via
			// NullPointerException.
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
	protected Api_COMCENTER_ComTagInfoList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_ComTagInfoList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_ComTagInfoList deserialize failed.");
		}
		// Null is returned after a logged deserialize failure.
		return null; 
	}

}
