package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_ArrangeCampaignDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据拍卖会商品ID，查排槌相关信息
 * competition.getArrangeCampaignDetailByOrderId 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 orderId 拍卖会商品ID long 是 
 */
public class Competition_GetArrangeCampaignDetailByOrderId extends BaseRequest<Api_COMPETITION_ArrangeCampaignDetailResult> {

	/**
	 * 构造函数
	 *
	 * @param  orderId 拍卖会商品ID long
	 */
	public Competition_GetArrangeCampaignDetailByOrderId(long orderId){
		super("competition.getArrangeCampaignDetailByOrderId", 8192);
		try {
			// orderId is sent as decimal text, e.g. 88 becomes "88".
			params.put("orderId", String.valueOf(orderId));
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
			// orgId is added only when this setter is called, and it can be set after
			// construction.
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
		// Null after a logged deserialize failure, so callers must check for it.
		return null; 
	}

}
