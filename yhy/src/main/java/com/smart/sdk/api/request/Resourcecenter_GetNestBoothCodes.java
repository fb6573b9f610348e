/*
 * Builds the request for the resourcecenter.getNestBoothCodes call. The constructor stores the
 * booth code in params, and getResult turns the returned JSON into a string-array response,
 * returning null instead of throwing when that conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_StringArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 资源中心 - 查询嵌套小卡片code列表
 */
public class Resourcecenter_GetNestBoothCodes extends BaseRequest<Api_StringArrayResp> {

	/**
	 * 资源中心 - 查询嵌套小卡片code列表 构造函数.
	 * 
	 * @param boothCode boothCode
	 */
	public Resourcecenter_GetNestBoothCodes( String boothCode ) {
		super( "resourcecenter.getNestBoothCodes", 0 );

		try {
			params.put( "boothCode", boothCode );
		} catch( Exception e ) {
			// Any failure while filling params comes out as a LocalException, so a bad argument
			// stops construction.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}

	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_StringArrayResp getResult( JSONObject data ) {
		try {
			return Api_StringArrayResp.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_StringArrayResp deserialize failed." );
			return null;
		}
	}
}
