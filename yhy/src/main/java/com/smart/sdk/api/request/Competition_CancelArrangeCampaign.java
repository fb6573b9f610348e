package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 取消排槌
 * competition.cancelArrangeCampaign 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 arrangeCampaignId 排槌ID long 是 
 */
public class Competition_CancelArrangeCampaign extends BaseRequest<Api_COMPETITION_Result> {

	/**
	 * 构造函数
	 *
	 * @param  arrangeCampaignId 排槌ID long
	 */
	public Competition_CancelArrangeCampaign(long arrangeCampaignId){
		super("competition.cancelArrangeCampaign", 8192);
		try {
			// The id is sent as decimal text, e.g. 9001 becomes "9001".
			params.put("arrangeCampaignId", String.valueOf(arrangeCampaignId));
		} catch (Exception e) {
			// Failures map to LocalException SERIALIZE_ERROR, code 1020.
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
		// Null means deserialize threw; the error is only logged.
		return null; 
	}

}
