/*
 * Queries the destination tree through resourcecenter.queryDestinationTree, sending only the
 * outType string. The reply is parsed into the same array response type as the list query in this
 * package, and getResult logs and returns null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 座位查询(Tree结构)
 */
public class Resourcecenter_QueryDestinationTree extends BaseRequest<Api_RESOURCECENTER_Destination_ArrayResp> {

	/**
	 * 座位查询(Tree结构) 构造函数.
	 * 
	 * @param outType outType
	 */
	public Resourcecenter_QueryDestinationTree( String outType ) {
		super( "resourcecenter.queryDestinationTree", 0 );

		try {
			// outType is stored as given, with no check on its value.
			params.put( "outType", outType );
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
