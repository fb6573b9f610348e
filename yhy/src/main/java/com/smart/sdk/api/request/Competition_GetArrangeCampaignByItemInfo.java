/*
 * Sends one query object for arrangement data. The constructor puts the serialized object into
 * params, getResult turns the reply into an arrangement detail result, and handleError hands back
 * the response code. The request is filled entirely in the constructor, so the object's state at
 * that moment is what gets sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_ArrangeCampaignDetailResult;
import com.smart.sdk.api.resp.Api_COMPETITION_QueryArrangeCampaignByItemInfoParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据参加人、取货号信息查询排槌数据
 * competition.getArrangeCampaignByItemInfo 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 QueryArrangeCampaignByItemInfoParam 查询排槌入参 Api_COMPETITION_QueryArrangeCampaignByItemInfoParam 是 
 */
public class Competition_GetArrangeCampaignByItemInfo extends BaseRequest<Api_COMPETITION_ArrangeCampaignDetailResult> {

	/**
	 * 构造函数
	 *
	 * @param  QueryArrangeCampaignByItemInfoParam 查询排槌入参 Api_COMPETITION_QueryArrangeCampaignByItemInfoParam
	 */
	public Competition_GetArrangeCampaignByItemInfo(Api_COMPETITION_QueryArrangeCampaignByItemInfoParam QueryArrangeCampaignByItemInfoParam){
		super("competition.getArrangeCampaignByItemInfo", 0);
		try {
			// The key is sent exactly as spelled, with a leading capital that matches the
			// parameter name. A null argument throws here and becomes LocalException with code
			// 1020.
			params.put("QueryArrangeCampaignByItemInfoParam", QueryArrangeCampaignByItemInfoParam.serialize().toString());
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
	protected Api_COMPETITION_ArrangeCampaignDetailResult getResult(JSONObject result) {
		try{
			return Api_COMPETITION_ArrangeCampaignDetailResult.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMPETITION_ArrangeCampaignDetailResult deserialize failed.");
		}
		return null; 
	}

}
