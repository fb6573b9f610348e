package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_RateCaseList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据关联类型、关联id获取评价列表
 * comcenter.getRateCaseList 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 id 关联id long 是 
 * 2 outType 关联类型 String 是 
 */
public class Comcenter_GetRateCaseList extends BaseRequest<Api_COMCENTER_RateCaseList> {

	/**
	 * 构造函数
	 *
	 * @param  id 关联id long
	 * @param  outType 关联类型 String
	 */
	public Comcenter_GetRateCaseList(long id, String outType){
		super("comcenter.getRateCaseList", 0);
		try {
			// The key is "id", not "outId" as in the picture-text request. The id is sent as
			// decimal text, e.g. 7 becomes "7".
			params.put("id", String.valueOf(id));
			params.put("outType", outType);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
    // 可选:对原始数据做一些错误处理 例如 token 失效 做自动刷新
	public int handleError(){       
		if(response.code == 5000001){

		}
		// Returns the raw server code; nothing is remapped here.
		return response.code;
	}
	@Override
	protected Api_COMCENTER_RateCaseList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_RateCaseList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_RateCaseList deserialize failed.");
		}
		// Null comes back only after a logged deserialize failure.
		return null; 
	}

}
