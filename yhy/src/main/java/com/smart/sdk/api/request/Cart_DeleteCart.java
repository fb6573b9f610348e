/*
 * Sends a delete-cart description as JSON text and reads the outcome as a boolean response parsed
 * in getResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_DeleteCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_DeleteCart extends BaseRequest<Api_BoolResp>
{
	public Cart_DeleteCart(Api_CART_DeleteCartInfo deleteCartInfo)
    {
    	super("cart.deleteCart", 0);
    	try {
    		// A serialization failure, or a null argument, surfaces as LocalException
    		// "SERIALIZE_ERROR" with code 1020.
    		params.put("deleteCartInfo", deleteCartInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
    }
	
	public int handleError()
	{
        switch (response.code)
        {
            default:
            	break;
        }
		return response.code;
	}

	@Override
    protected Api_BoolResp getResult(
            JSONObject json) {
		Api_BoolResp mp = null;
		try {
			mp = Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			// The logged failure is not rethrown, so a null result stands for a reply that could
			// not be parsed.
			return null;
		}
		return mp;
	}
}
