/*
 * Sends a cart-selection object as JSON text and parses the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_SelectCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_SelectCart extends BaseRequest<Api_BoolResp>
{
	public Cart_SelectCart(Api_CART_SelectCartInfo selectCartInfo)
    {
    	super("cart.selectCart", 0);
    	try {
    		// Serializing in the constructor means a bad argument fails at construction, before
    		// the request is ever sent.
    		params.put("selectCartInfo", selectCartInfo.serialize().toString());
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
			// The caller receives null when the boolean reply could not be deserialized.
			return null;
		}
		return mp;
	}
}
