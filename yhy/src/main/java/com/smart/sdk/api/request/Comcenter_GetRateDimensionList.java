package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_DimensionList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据类型查询评价标签
 * comcenter.getRateDimensionList 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 outType 单据类型 String 是 
 */
public class Comcenter_GetRateDimensionList extends BaseRequest<Api_COMCENTER_DimensionList> {

	/**
	 * 构造函数
	 *
	 * @param  outType 单据类型 String
	 */
	public Comcenter_GetRateDimensionList(String outType){
		super("comcenter.getRateDimensionList", 0);
		try {
			// outType is the only parameter. It is put as given, with no trimming or check here.
			params.put("outType", outType);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
    // 可选:对原始数据做一些错误处理 例如 token 失效 做自动刷新
	public int handleError(){       
		if(response.code == 5000001){

		}
		// The code is returned unchanged, including 5000001.
		return response.code;
	}
	@Override
	protected Api_COMCENTER_DimensionList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_DimensionList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_DimensionList deserialize failed.");
		}
		// Null signals a deserialize failure that was logged, not thrown.
		return null; 
	}

}
