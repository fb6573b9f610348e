package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_EnteringScoreParam;
import com.smart.sdk.api.resp.Api_COMPETITION_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 录入成绩
 * competition.enteringScore 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 enteringScoreParam 录入成绩 Api_COMPETITION_EnteringScoreParam 是 
 */
public class Competition_EnteringScore extends BaseRequest<Api_COMPETITION_Result> {

	/**
	 * 构造函数
	 *
	 * @param  enteringScoreParam 录入成绩 Api_COMPETITION_EnteringScoreParam
	 */
	public Competition_EnteringScore(Api_COMPETITION_EnteringScoreParam enteringScoreParam){
		super("competition.enteringScore", 8192);
		try {
			// The score parameter is serialized to a single JSON string. A null parameter throws
			// NullPointerException, rethrown as LocalException SERIALIZE_ERROR, code 1020.
			params.put("enteringScoreParam", enteringScoreParam.serialize().toString());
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
	protected Api_COMPETITION_Result getResult(JSONObject result) {
		try{
			return Api_COMPETITION_Result.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMPETITION_Result deserialize failed.");
		}
		// Callers get null, not an exception, after a logged deserialize failure.
		return null; 
	}

}
