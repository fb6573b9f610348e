/*
 * Sends the same create-cart object as the save call, but under the saveToCartByUserId method, and
 * reads a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_CreateCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_SaveToCartByUserId extends BaseRequest<Api_BoolResp>
{
	public Cart_SaveToCartByUserId(Api_CART_CreateCartInfo createCartInfo)
    {
    	// Only the method name and this number differ from the plain save request; the parameter
    	// key and its encoding are the same.
    	super("cart.saveToCartByUserId", 8192);
    	try {
    		// The payload is JSON text built by serialize(), and any throw, including
    		// NullPointerException on a null argument, becomes LocalException 1020.
    		params.put("createCartInfo", createCartInfo.serialize().toString());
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
			return null;
		}
		return mp;
	}
}
