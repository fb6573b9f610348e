/*
 * Publishes an item through sellerAdmin.publishService by serializing the given publish object to
 * a JSON string in params. The reply is read as a boolean response, and getResult logs and returns
 * null when it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SELLERADMIN_PublishServiceDO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 卖家发布商品.
 */
public class SellerAdmin_PublishService extends BaseRequest<Api_BoolResp> {

	/**
	 * 卖家发布商品 构造函数.
	 */
	public SellerAdmin_PublishService( Api_SELLERADMIN_PublishServiceDO publishServiceDO ) {
		super("sellerAdmin.publishService", 8192);

		try {
			// Any exception from serialize(), including one caused by a null argument, is rethrown
			// as LocalException.
			params.put( "publishServiceDO", publishServiceDO.serialize().toString() );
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
	protected Api_BoolResp getResult( JSONObject data ) {
		try {
			return Api_BoolResp.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_BoolResp deserialize failed." );
			return null;
		}
	}
}
