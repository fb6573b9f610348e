/*
 * Asks for the selected-cart amount with no arguments and parses the reply into a cart amount
 * result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CART_CartAmountResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Cart_SelectCartAmount extends BaseRequest<Api_CART_CartAmountResult>
{
	public Cart_SelectCartAmount()
    {
    	// With an empty params map there is nothing to serialize, so no LocalException can come
    	// from this constructor.
    	super("cart.selectCartAmount", 0);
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
    protected Api_CART_CartAmountResult getResult(
            JSONObject json) {
		Api_CART_CartAmountResult mp = null;
		try {
			mp = Api_CART_CartAmountResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CART_CartAmountResult deserialize failed.");
			// A null return marks a failed parse, which is logged here.
			return null;
		}
		return mp;
	}
}
