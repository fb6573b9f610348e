/*
 * Checks the white list through sellerAdmin.checkWhiteList with no request parameters, reading the
 * reply as a boolean response; getResult logs and returns null if deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 检测当前用户是否在白名单中.
 */
public class SellerAdmin_CheckWhiteList extends BaseRequest<Api_BoolResp> {

	/**
	 * 检测当前用户是否在白名单中 构造函数.
	 * 
	 */
	public SellerAdmin_CheckWhiteList() {
		super("sellerAdmin.checkWhiteList", 8192);
	}

	/**
	 * Returns the response code without change.
	 */
	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult( JSONObject data ) {
		try {
			return Api_BoolResp.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_BoolResp deserialize failed." );
			return null;
		}
	}
}
