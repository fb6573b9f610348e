/*
 * Requests online upgrade info through resourcecenter.getOnlineUpgrade with no parameters;
 * getResult deserializes the returned JSON and, if deserialization throws, logs the error and
 * yields null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_OnlineUpgrade;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 资源中心 - 获取在线升级信息
 */
public class Resourcecenter_GetOnlineUpgrade extends BaseRequest<Api_RESOURCECENTER_OnlineUpgrade> {

	/**
	 * 资源中心 - 获取在线升级信息 构造函数.
	 */
	public Resourcecenter_GetOnlineUpgrade() {
		super( "resourcecenter.getOnlineUpgrade", 0 );

	}

	/**
	 * Returns the response code unchanged for every value.
	 */
	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_RESOURCECENTER_OnlineUpgrade getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_OnlineUpgrade.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_OnlineUpgrade deserialize failed." );
			// Callers must treat a null result as a parse failure.
			return null;
		}
	}
}
