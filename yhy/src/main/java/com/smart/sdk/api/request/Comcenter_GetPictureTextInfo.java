package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_PictureTextListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据关联类型、关联id、获取图文列表
 * comcenter.getPictureTextInfo 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 outId 单据id long 是 
 * 2 outType 单据类型 String 是 
 */
public class Comcenter_GetPictureTextInfo extends BaseRequest<Api_COMCENTER_PictureTextListResult> {

	/**
	 * 构造函数
	 *
	 * @param  outId 单据id long
	 * @param  outType 单据类型 String
	 */
	public Comcenter_GetPictureTextInfo(long outId, String outType){
		super("comcenter.getPictureTextInfo", 0);
		try {
			// outId is sent as a decimal string, e.g. 1024 becomes "1024".
			params.put("outId", String.valueOf(outId));
			params.put("outType", outType);
		} catch (Exception e) {
			// Any failure while filling params becomes LocalException SERIALIZE_ERROR, code 1020.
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
	protected Api_COMCENTER_PictureTextListResult getResult(JSONObject result) {
		try{
			return Api_COMCENTER_PictureTextListResult.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_PictureTextListResult deserialize failed.");
		}
		// Reached only when deserialize throws. The error is logged and callers get null, not an
		// exception.
		return null; 
	}

}
