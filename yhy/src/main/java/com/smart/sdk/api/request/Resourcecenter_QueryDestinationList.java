/*
 * Sends resourcecenter.queryDestinationList with a destination query serialized to a JSON string,
 * and reads the reply as an array response of destinations. On a parse error getResult logs and
 * returns null, so callers must check for null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_DestinationQuery;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 座位查询 - 返回查询结果列表
 */
public class Resourcecenter_QueryDestinationList extends BaseRequest<Api_RESOURCECENTER_Destination_ArrayResp> {

	/**
	 * 座位查询 - 返回查询结果列表 构造函数.
	 * 
	 * @param destinationQuery destinationQuery
	 */
	public Resourcecenter_QueryDestinationList( Api_RESOURCECENTER_DestinationQuery destinationQuery ) {
		super( "resourcecenter.queryDestinationList", 0 );

		try {
			// A null destinationQuery throws NullPointerException inside the try and is rethrown
			// as a LocalException tagged SERIALIZE_ERROR.
			params.put( "destinationQuery", destinationQuery.serialize().toString() );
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
	protected Api_RESOURCECENTER_Destination_ArrayResp getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_Destination_ArrayResp.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_Destination_ArrayResp deserialize failed." );
			return null;
		}
	}
}
