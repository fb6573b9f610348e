/*
 * Sends resourcecenter.getPageBooth with a booth code and a page-info object, the latter
 * serialized to a JSON string before it goes into params. The returned JSON becomes a booth
 * response, or null if it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 资源中心 - 获取大小组件
 */
public class Resourcecenter_GetPageBooth extends BaseRequest<Api_RESOURCECENTER_Booth> {

	/**
	 * 资源中心 - 获取大小组件 构造函数.
	 * 
	 * @param boothCode boothCode
	 * @param pageInfo pageInfo
	 */
	public Resourcecenter_GetPageBooth( String boothCode, Api_RESOURCECENTER_PageInfo pageInfo ) {
		super( "resourcecenter.getPageBooth", 0 );

		try {
			params.put( "boothCode", boothCode );
			// A null pageInfo throws NullPointerException here, which the catch turns into a
			// LocalException.
			params.put( "pageInfo", pageInfo.serialize().toString() );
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
	protected Api_RESOURCECENTER_Booth getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_Booth.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_Booth deserialize failed." );
			return null;
		}
	}
}
