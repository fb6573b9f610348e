/*
 * Looks up a merchant's basic info through sellerAdmin.queryMerchantInfo with the same seller-id
 * parameter as the description query. The reply is deserialized into a merchant-info object, and
 * any exception there is logged and turned into a null result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_MerchantInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商户的基础信息.
 */
public class SellerAdmin_QueryMerchantInfo extends BaseRequest<Api_SELLERADMIN_MerchantInfo> {

	/**
	 * 获取商户的基础信息 构造函数.
	 */
	public SellerAdmin_QueryMerchantInfo( long sellerId ) {
		super("sellerAdmin.queryMerchantInfo", 0);

		try {
			params.put( "sellerId", String.valueOf( sellerId ) );
		} catch( Exception e ) {
			// String.valueOf on a long cannot throw, so this catch only covers params.put itself.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}

	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_SELLERADMIN_MerchantInfo getResult( JSONObject data ) {
		try {
			return Api_SELLERADMIN_MerchantInfo.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_SELLERADMIN_MerchantInfo deserialize failed." );
			return null;
		}
	}
}
