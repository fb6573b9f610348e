package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComTagInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据系统来源获取标签
 * comcenter.getTagInfoPageByOutType 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 outType 系统来源 String 是 
 * 2 pageInfo 分页参数 com.smart.sdk.api.resp.Api_COMCENTER_PageInfo 是 
 */
public class Comcenter_GetTagInfoPageByOutType extends BaseRequest<Api_COMCENTER_ComTagInfoList> {

	/**
	 * 构造函数
	 *
	 * @param  outType 系统来源 String
	 * @param  pageInfo 分页参数 com.smart.sdk.api.resp.Api_COMCENTER_PageInfo
	 */
	public Comcenter_GetTagInfoPageByOutType(String outType, Api_COMCENTER_PageInfo pageInfo){
		super("comcenter.getTagInfoPageByOutType", 0);
		try {
			// outType is put before pageInfo is serialized. A null pageInfo still makes the
			// constructor throw, so no request is built with outType alone.
			params.put("outType", outType);
 			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			// All failures above map to SERIALIZE_ERROR, code 1020.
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
		// Null after a logged deserialize failure.
		return null; 
	}

}
