package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_COMCENTER_PictureTextListQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 批量更新文本关联关系
 * comcenter.updatePictureText 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 poictureTextListQuery 输入参数 Api_COMCENTER_PictureTextListQuery 是 
 */
public class Comcenter_UpdatePictureText extends BaseRequest<Api_BoolResp> {

	/**
	 * 构造函数
	 *
	 * @param  poictureTextListQuery 输入参数 Api_COMCENTER_PictureTextListQuery
	 */
	public Comcenter_UpdatePictureText(Api_COMCENTER_PictureTextListQuery poictureTextListQuery){
		super("comcenter.updatePictureText", 8192);
		try {
			// The key "poictureTextListQuery" is sent exactly as spelled, matching the parameter
			// name. Renaming it changes the key the server receives.
			params.put("poictureTextListQuery", poictureTextListQuery.serialize().toString());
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
	protected Api_BoolResp getResult(JSONObject result) {
		try{
			return Api_BoolResp.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		// Null means the boolean response could not be deserialized; the error is logged, not
		// thrown.
		return null; 
	}

}
