/*
 * Requests the template cards from resourcecenter.getTemplateCardsByUid with no parameters of its
 * own, passing 8192 rather than 0 to the base constructor. getResult deserializes the reply and,
 * on failure, logs the error and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardsExampleResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取某一应用的所有卡片.
 */
public class Resourcecenter_GetTemplateCardsByUid extends BaseRequest<Api_RESOURCECENTER_CardsExampleResult> {

	/**
	 * 获取某一应用的所有卡片 构造函数.
	 * 
	 */
	public Resourcecenter_GetTemplateCardsByUid() {
		super("resourcecenter.getTemplateCardsByUid", 8192);
	}

	/**
	 * Returns the response code as received.
	 */
	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_RESOURCECENTER_CardsExampleResult getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_CardsExampleResult.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_CardsExampleResult deserialize failed." );
			return null;
		}
	}
}
