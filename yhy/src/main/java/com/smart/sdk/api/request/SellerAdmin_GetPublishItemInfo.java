/*
 * Loads publish data for an item through sellerAdmin.getPublishItemInfo. The item query is
 * serialized into params, and the reply is read as the same publish object the publish request
 * takes as input, or null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.api.resp.Api_SELLERADMIN_PublishServiceDO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取发布商品信息.
 */
public class SellerAdmin_GetPublishItemInfo extends BaseRequest<Api_SELLERADMIN_PublishServiceDO> {

	/**
	 * 获取发布商品信息 构造函数.
	 */
	public SellerAdmin_GetPublishItemInfo( Api_SELLERADMIN_ItemQueryParam itemQueryParam ) {
		super("sellerAdmin.getPublishItemInfo", 8192);

		try {
			// Serialization happens once, at construction, and params keeps the resulting string,
			// so later changes to itemQueryParam do not reach params.
			params.put( "itemQueryParam", itemQueryParam.serialize().toString() );
		} catch( Exception e ) {
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}

	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_SELLERADMIN_PublishServiceDO getResult( JSONObject data ) {
		try {
			return Api_SELLERADMIN_PublishServiceDO.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_SELLERADMIN_PublishServiceDO deserialize failed." );
			return null;
		}
	}
}
