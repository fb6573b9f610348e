/*
 * Fetches system config through resourcecenter.getSystemConfig. The constructor adds no
 * parameters, and setEnvType is the only way envType reaches params, so it must be called on the
 * request before use if that value is wanted.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_SystemConfig;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询系统配置信息.
 */
public class Resourcecenter_GetSystemConfig extends BaseRequest<Api_RESOURCECENTER_SystemConfig> {

	/**
	 * 查询系统配置信息 构造函数.
	 * 
	 */
	public Resourcecenter_GetSystemConfig() {
		super( "resourcecenter.getSystemConfig", 0 );

	}

	public void setEnvType( int envType ) {
		try {
			// The int is stored as text; for example, 2 becomes "2".
			params.put( "envType", String.valueOf( envType ) );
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
	protected Api_RESOURCECENTER_SystemConfig getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_SystemConfig.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_SystemConfig deserialize failed." );
			return null;
		}
	}
}
