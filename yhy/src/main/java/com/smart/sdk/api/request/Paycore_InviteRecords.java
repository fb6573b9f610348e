/*
 * Fetches platform invite recharge records from paycore.inviteRecords with no parameters and
 * decodes an Api_PAYCORE_InviteRechargeListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_InviteRechargeListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 1．	描述：获取平台邀请充值记录<br/>
 * 2．	SERVICE：paycore.inviteRecords<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *
 */
public class Paycore_InviteRecords extends BaseRequest<Api_PAYCORE_InviteRechargeListResult>  {
	
	/**
	 * Only names the service; params stays empty, so nothing here can throw.
	 */
	public Paycore_InviteRecords() {
		super("paycore.inviteRecords", 8192);
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; any deserialize exception is logged and null is
	 * returned.
	 */
	@Override
	protected Api_PAYCORE_InviteRechargeListResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_InviteRechargeListResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_InviteRechargeListResult deserialize failed.");
		}
		return null;
	}

}
