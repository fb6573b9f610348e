package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_ArrangeCampaignDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取排槌竞拍数据接口
 * competition.getArrangeCampaignDetailAll 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 arrangeCampaignId 输入参数 long 是 
 */
public class Competition_GetArrangeCampaignDetailAll extends BaseRequest<Api_COMPETITION_ArrangeCampaignDetailResult> {

	/**
	 * 构造函数
	 *
	 * @param  arrangeCampaignId 输入参数 long
	 */
	public Competition_GetArrangeCampaignDetailAll(long arrangeCampaignId){
		super("competition.getArrangeCampaignDetailAll", 0);
		try {
			// Same parameter and result type as the detail request, but a different endpoint.
			params.put("arrangeCampaignId", String.valueOf(arrangeCampaignId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	/**
	 *  业务域ID
	 *
	 * @param  orgId orgId
	 */
	public void setOrgId(long orgId){
		try {
			// orgId is sent only if this setter is called. Like arrangeCampaignId, it goes as
			// decimal text, e.g. 3 becomes "3".
			params.put("orgId", String.valueOf(orgId));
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
		// Null after a logged deserialize failure; the exception is not rethrown.
		return null; 
	}

}
