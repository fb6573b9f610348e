/*
 * Fetches consult category properties through sellerAdmin.getConsultItemProperties. No parameters
 * are added, and getResult deserializes the reply into a category-info object, logging and
 * returning null when that throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ConsultCategoryInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 查询类目属性.
 */
public class SellerAdmin_GetConsultItemProperties extends BaseRequest<Api_SELLERADMIN_ConsultCategoryInfo> {

	/**
	 * 查询类目属性
	 * 构造函数.
	 * 
	 */
	public SellerAdmin_GetConsultItemProperties() {
		super("sellerAdmin.getConsultItemProperties", 8192);
	}

	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	/**
	 * A null return here means deserialization threw; the exception is only logged, not passed on.
	 */
	@Override
	protected Api_SELLERADMIN_ConsultCategoryInfo getResult( JSONObject data ) {
		try {
			return Api_SELLERADMIN_ConsultCategoryInfo.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_SELLERADMIN_ConsultCategoryInfo deserialize failed." );
			return null;
		}
	}
}
