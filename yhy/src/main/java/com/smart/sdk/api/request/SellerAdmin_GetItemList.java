/*
 * Requests a page of items through sellerAdmin.getItemList, sending the item query object as a
 * JSON string and reading the reply into the same item result type the detail request uses. A
 * parse error yields null instead of an exception.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemApiResult;
import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页查询商品列表.
 */
public class SellerAdmin_GetItemList extends BaseRequest<Api_SELLERADMIN_ItemApiResult> {

	/**
	 * 分页查询商品列表 构造函数.
	 */
	public SellerAdmin_GetItemList( Api_SELLERADMIN_ItemQueryParam itemQueryParam ) {
		super("sellerAdmin.getItemList", 8192);

		try {
			// A null itemQueryParam throws NullPointerException here, which becomes a
			// LocalException.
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
