/*
 * Submits a complaint through resourcecenter.submitComplaint, with the complaint-info object
 * serialized to a JSON string in params and 8192 passed to the base constructor. The reply is read
 * as a boolean response, or null if it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 智能助手投诉
 */
public class Resourcecenter_SubmitComplaint extends BaseRequest<Api_BoolResp> {

	/**
	 * 智能助手投诉 构造函数.
	 * 
	 * @param complaintInfo complaintInfo
	 */
	public Resourcecenter_SubmitComplaint( Api_RESOURCECENTER_ComplaintInfo complaintInfo ) {
		super( "resourcecenter.submitComplaint", 8192 );

		try {
			// A null complaintInfo fails here and comes out as a LocalException.
			params.put( "complaintInfo", complaintInfo.serialize().toString() );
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
	protected Api_BoolResp getResult( JSONObject data ) {
		try {
			return Api_BoolResp.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_BoolResp deserialize failed." );
			return null;
		}
	}
}
