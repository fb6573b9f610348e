/*
 * Looks up the order-time withhold parameters for a merchant withhold customer id via
 * paycore.getPlaceWithholdCustomer, decoding an Api_PAYCORE_PlaceWithholdCustomerResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PlaceWithholdCustomerResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：下单场景 根据商家代扣客户ID 获取下单扣款所需参数<br/>
 * 2．	SERVICE：paycore.getPlaceWithholdCustomer<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 * Request parameters in other SmartSDK Library：<br/>
 * 
 * @param withholdCustomerId
 *            商户代扣客户ID
 */

public class Paycore_GetPlaceWithholdCustomer extends BaseRequest<Api_PAYCORE_PlaceWithholdCustomerResult> {

	public Paycore_GetPlaceWithholdCustomer(long withholdCustomerId) {
		super("paycore.getPlaceWithholdCustomer", 8192);
		try {
			// The id is sent as decimal text, e.g. 98765 becomes "98765"; any long value,
			// including zero, passes through unchecked.
			params.put("withholdCustomerId", String.valueOf(withholdCustomerId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a deserialize failure is logged and turns into
	 * null.
	 */
	@Override
	protected Api_PAYCORE_PlaceWithholdCustomerResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_PlaceWithholdCustomerResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_PlaceWithholdCustomerResult deserialize failed.");
		}
		return null;
	}

}
