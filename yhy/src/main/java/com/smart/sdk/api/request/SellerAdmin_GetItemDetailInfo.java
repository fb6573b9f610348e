/*
 * Fetches one item's details through sellerAdmin.getItemDetailInfo. The item query object is
 * serialized to a JSON string under "itemQueryParam", and getResult turns the reply into an item
 * result, or logs and returns null if that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemApiResult;
import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商品详细信息.
 */
public class SellerAdmin_GetItemDetailInfo extends BaseRequest<Api_SELLERADMIN_ItemApiResult> {

	/**
	 * 获取商品详细信息 构造函数.
	 */
	public SellerAdmin_GetItemDetailInfo( Api_SELLERADMIN_ItemQueryParam itemQueryParam ) {
		super("sellerAdmin.getItemDetailInfo", 8192);

		try {
			// Uses the same key and parameter type as the item list request, so one query object
			// can feed both calls.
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
	protected Api_SELLERADMIN_ItemApiResult getResult( JSONObject data ) {
		try {
			return Api_SELLERADMIN_ItemApiResult.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_SELLERADMIN_ItemApiResult deserialize failed." );
			return null;
		}
	}
}
