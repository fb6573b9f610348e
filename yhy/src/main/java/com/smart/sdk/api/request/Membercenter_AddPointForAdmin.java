/*
 * Submits a point adjustment via "membercenter.addPointForAdmin" with flags 8192, serializing the
 * adjustment into a JSON string parameter and parsing the reply into
 * Api_MEMBERCENTER_MemberResult, or null on a parse error.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MEMBERCENTER_MemberResult;
import com.smart.sdk.api.resp.Api_MEMBERCENTER_PointAdjustParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Membercenter_AddPointForAdmin extends BaseRequest<Api_MEMBERCENTER_MemberResult> {
	public Membercenter_AddPointForAdmin(Api_MEMBERCENTER_PointAdjustParam pointAdjustParam){
		super( "membercenter.addPointForAdmin", flags);
		
		try{
			params.put("pointAdjustParam", pointAdjustParam.serialize().toString() );
		}catch( Exception e ){
			// A failing or null argument aborts construction with LocalException code 1020, and
			// the caught exception is passed along with it.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 8192;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_MEMBERCENTER_MemberResult getResult(JSONObject json) {
		try {
			return Api_MEMBERCENTER_MemberResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_MEMBERCENTER_MemberResult deserialize failed.");
		}
		return null;
	}
}
