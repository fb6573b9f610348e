package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComUserAndTagInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据类型获取用户标签列表
 * comcenter.getTagInfoPageByOutTypeAndUserId 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 outType 输入参数 String 是 
 * 2 pageInfo 输入参数 com.smart.sdk.api.resp.Api_COMCENTER_PageInfo 是 
 */
public class Comcenter_GetTagInfoPageByOutTypeAndUserId extends BaseRequest<Api_COMCENTER_ComUserAndTagInfoList> {

	/**
	 * 构造函数
	 *
	 * @param  outType 输入参数 String
	 * @param  pageInfo 输入参数 com.smart.sdk.api.resp.Api_COMCENTER_PageInfo
	 */
	public Comcenter_GetTagInfoPageByOutTypeAndUserId(String outType, Api_COMCENTER_PageInfo pageInfo){
		// This takes the same parameters as the outType tag query, but the base class gets 8192
		// here instead of 0, so the two classes are not interchangeable copies.
		super("comcenter.getTagInfoPageByOutTypeAndUserId", 8192);
		try {
			params.put("outType", outType);
 			// A null pageInfo fails here and surfaces as LocalException SERIALIZE_ERROR, code
 			// 1020.
 			params.put("pageInfo", pageInfo.serialize().toString());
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
	protected Api_COMCENTER_ComUserAndTagInfoList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_ComUserAndTagInfoList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_ComUserAndTagInfoList deserialize failed.");
		}
		// Null means deserialize threw; the error is only logged.
		return null; 
	}

}
