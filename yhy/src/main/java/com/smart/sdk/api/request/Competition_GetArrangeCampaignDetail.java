package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_ArrangeCampaignDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取排槌详情
 * competition.getArrangeCampaignDetail 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 arrangeCampaignId 排槌ID long 是 
 */
public class Competition_GetArrangeCampaignDetail extends BaseRequest<Api_COMPETITION_ArrangeCampaignDetailResult> {

	/**
	 * 构造函数
	 *
	 * @param  arrangeCampaignId 排槌ID long
	 */
	public Competition_GetArrangeCampaignDetail(long arrangeCampaignId){
		super("competition.getArrangeCampaignDetail", 0);
		try {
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
			// orgId is optional and is present in params only after this setter is called, so call
			// it before the request is sent. 123 becomes "123".
			params.put("orgId", String.valueOf(orgId));
		} catch (Exception e) {
			// A failure here throws LocalException SERIALIZE_ERROR, code 1020, just as in the
			// constructor.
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
		// Null only after a logged deserialize failure.
		return null; 
	}

}
