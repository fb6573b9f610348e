/*
 * Fetches arrangement details for several ids in one call. The constructor packs the id array into
 * a JSON array string, getResult turns the reply into a batch result, and handleError returns the
 * response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_ArrangeCampaignDetailBatchResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 批量获取排槌详情
 * competition.getArrangeCampaignDetailByIds 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 arrangeCampaignIds 输入参数 long[] 是 
 */
public class Competition_GetArrangeCampaignDetailByIds extends BaseRequest<Api_COMPETITION_ArrangeCampaignDetailBatchResult> {

	/**
	 * 构造函数
	 *
	 * @param  arrangeCampaignIds 输入参数 long[]
	 */
	public Competition_GetArrangeCampaignDetailByIds(long[] arrangeCampaignIds){
		super("competition.getArrangeCampaignDetailByIds", 8192);
		try {
			JSONArray jsonArr = new JSONArray();
			// A null array is not an error here; it leaves the JSON array empty, so an empty array
			// is sent.
			if(arrangeCampaignIds != null){
				// Ids are added in their given order with duplicates kept, so {3, 7, 3} is sent as
				// [3,7,3].
				for(long i : arrangeCampaignIds){
					jsonArr.put(i);
				}
			}
			params.put("arrangeCampaignIds", jsonArr.toString());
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
	protected Api_COMPETITION_ArrangeCampaignDetailBatchResult getResult(JSONObject result) {
		try{
			return Api_COMPETITION_ArrangeCampaignDetailBatchResult.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMPETITION_ArrangeCampaignDetailBatchResult deserialize failed.");
		}
		return null; 
	}

}
