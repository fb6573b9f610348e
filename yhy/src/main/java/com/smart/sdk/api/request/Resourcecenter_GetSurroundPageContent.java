/*
 * Requests component content from resourcecenter.getSurroundPageContent for a list of codes, sent
 * together as one JSON array string. getResult converts the reply, or logs and returns null if
 * conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_SurroundPageContent;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 根据组件code，查询组件内容.
 */
public class Resourcecenter_GetSurroundPageContent extends BaseRequest<Api_RESOURCECENTER_SurroundPageContent> {

	/**
	 * 根据组件code，查询组件内容 构造函数.
	 */
	public Resourcecenter_GetSurroundPageContent( List<String> codes ) {
		super( "resourcecenter.getSurroundPageContent", 0 );

		try {
			JSONArray array = new JSONArray();
			// A null list is not an error: the loop is skipped and the parameter becomes the empty
			// array "[]".
			if( codes != null ) {
				for( String _item : codes ){
					// Items keep list order, so a list of "a" then "b" is sent as ["a","b"].
					array.put( _item );
				}
			}
			params.put( "codes", array.toString() );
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
	protected Api_RESOURCECENTER_SurroundPageContent getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_SurroundPageContent.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_SurroundPageContent deserialize failed." );
			return null;
		}
	}
}
