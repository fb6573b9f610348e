/*
 * Sends a create-cart object as the saveToCart call and reads whether it succeeded as a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_CreateCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_SaveToCart extends BaseRequest<Api_BoolResp>
{
	public Cart_SaveToCart(Api_CART_CreateCartInfo createCartInfo)
    {
    	super("cart.saveToCart", 0);
    	try {
    		// The object is stored as its JSON string form, and a null argument becomes a
    		// LocalException through the catch.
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
			// Parse errors are swallowed after logging, and callers receive null rather than an
			// exception.
			return null;
		}
		return mp;
	}
}
