package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：验证验证码有效性 <br/>
 * 2．	SERVICE：paycore.checkUnderLineRechargeVerifyCode <br/>
 * 3．	是否需要登录：YES <br/>
 * 4．	是否需要签名：YES <br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *　　   　@param verifyCode	   Y	String	验证码<br/>
 *　　   　@param mobilePhone  Y	String	手机号<br/>
 *
 */
public class Paycore_CheckUnderLineRechargeVerifyCode extends BaseRequest<Api_PAYCORE_Result>  {
	
	/**
	 * Order is verifyCode, then mobilePhone; both are Strings, so swapped arguments compile and
	 * send the wrong values.
	 */
	public Paycore_CheckUnderLineRechargeVerifyCode(String verifyCode,String mobilePhone) {
		super("paycore.checkUnderLineRechargeVerifyCode", 8192);
		// Nothing is serialized here, yet any failure from put is still reported as
		// SERIALIZE_ERROR 1020.
		try {
			params.put("verifyCode", verifyCode);
			params.put("mobilePhone", mobilePhone);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_Result getResult(JSONObject response) {
		try {
			return Api_PAYCORE_Result.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_Result deserialize failed.");
		}
		return null;
	}

}
