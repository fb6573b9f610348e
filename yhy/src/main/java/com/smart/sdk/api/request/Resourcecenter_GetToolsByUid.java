/*
 * Fetches tools through resourcecenter.getToolsByUid. set_env is the only member that adds a
 * parameter, storing the given number under the key "_env", and getResult maps the reply JSON or
 * returns null on a deserialization error.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ToolsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询工具.
 */
public class Resourcecenter_GetToolsByUid extends BaseRequest<Api_RESOURCECENTER_ToolsResult> {

	/**
	 * 查询工具 构造函数.
	 * 
	 */
	public Resourcecenter_GetToolsByUid() {
		super("resourcecenter.getToolsByUid", 8192);
	}

	public void set_env( int _env ) {
		try {
			// String.valueOf turns, say, 3 into "3", since the values in params here are text.
			params.put( "_env", String.valueOf( _env ) );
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
	protected Api_RESOURCECENTER_ToolsResult getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_ToolsResult.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_ToolsResult deserialize failed." );
			return null;
		}
	}
}
