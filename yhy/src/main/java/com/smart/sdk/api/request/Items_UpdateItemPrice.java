/*
 * Packages a price update for the "items.updateItemPrice" call with flags 0: the constructor
 * stores the serialized DTO as a JSON string, and getResult later parses the reply into an
 * Api_BoolResp, returning null after logging if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_UpdateItemOrSkuPriceDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_UpdateItemPrice extends BaseRequest<Api_BoolResp> {
	public Items_UpdateItemPrice(Api_ITEMS_UpdateItemOrSkuPriceDTO updateItemOrSkuPriceDTO){
		super( "items.updateItemPrice", flags);
		
		try{
			// A null DTO throws here, and the catch rethrows it as LocalException 1020.
			params.put("updateItemOrSkuPriceDTO", updateItemOrSkuPriceDTO.serialize().toString() );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 0;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
