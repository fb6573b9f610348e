/*
 * Looks up a merchant's detailed description through sellerAdmin.queryMerchantDesc, sending the
 * seller id as a decimal string. getResult maps the reply JSON to a merchant-description object,
 * or logs the deserialization failure and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_MerchantDesc;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商户的详细信息.
 */
public class SellerAdmin_QueryMerchantDesc extends BaseRequest<Api_SELLERADMIN_MerchantDesc> {

	/**
	 * 获取商户的详细信息 构造函数.
	 */
	public SellerAdmin_QueryMerchantDesc( long sellerId ) {
		super("sellerAdmin.queryMerchantDesc", 0);

		try {
			// For example, 1024L becomes "1024", and a negative id keeps its minus sign.
			params.put( "sellerId", String.valueOf( sellerId ) );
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
	protected Api_SELLERADMIN_MerchantDesc getResult( JSONObject data ) {
		try {
			return Api_SELLERADMIN_MerchantDesc.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_SELLERADMIN_MerchantDesc deserialize failed." );
			return null;
		}
	}
}
