/*
 * Queries resourcecenter.getQueryTermList for one code: the constructor puts the code into params,
 * and getResult maps the reply JSON to a query-term object, logging and returning null when
 * mapping fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_QueryTerm;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 资源中心 - 获取查询条件
 */
public class Resourcecenter_GetQueryTermList extends BaseRequest<Api_RESOURCECENTER_QueryTerm> {

	/**
	 * 资源中心 - 获取查询条件 构造函数.
	 * 
	 * @param code code
	 */
	public Resourcecenter_GetQueryTermList( String code ) {
		super( "resourcecenter.getQueryTermList", 0 );

		try {
			params.put( "code", code );
		} catch( Exception e ) {
			// Wraps any error from params.put in a LocalException, so the constructor throws and
			// no request object is produced.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}

	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_RESOURCECENTER_QueryTerm getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_QueryTerm.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_QueryTerm deserialize failed." );
			return null;
		}
	}
}
