/*
 * Adjusts a user wallet via "membercenter.adjustUserWallet" with flags 8192. The constructor
 * serializes the adjustment to a JSON string under "adjustWalletParam", and getResult parses the
 * reply into Api_MEMBERCENTER_AdjustWalletResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MEMBERCENTER_AdjustWalletParam;
import com.smart.sdk.api.resp.Api_MEMBERCENTER_AdjustWalletResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Membercenter_AdjustUserWallet extends BaseRequest<Api_MEMBERCENTER_AdjustWalletResult> {
	public Membercenter_AdjustUserWallet(Api_MEMBERCENTER_AdjustWalletParam adjustWalletParam){
		super( "membercenter.adjustUserWallet", flags);
		
		try{
			params.put("adjustWalletParam", adjustWalletParam.serialize().toString() );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 8192;

	/**
	 * Returns the code stored on the inherited response, reading no other state. It needs response
	 * to be set already, or the field access throws.
	 */
	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_MEMBERCENTER_AdjustWalletResult getResult(JSONObject json) {
		try {
			return Api_MEMBERCENTER_AdjustWalletResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_MEMBERCENTER_AdjustWalletResult deserialize failed.");
		}
		return null;
	}
}
