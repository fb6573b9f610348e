/*
 * Fetches the cart item list with no arguments and parses the reply into a cart list result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CART_CartInfoListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Cart_GetCartInfoList extends BaseRequest<Api_CART_CartInfoListResult>
{
	public Cart_GetCartInfoList()
    {
    	// No params are put, so the constructor cannot fail on serialization, and it has no catch
    	// block.
    	super("cart.getCartInfoList", 0);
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
    protected Api_CART_CartInfoListResult getResult(
            JSONObject json) {
		Api_CART_CartInfoListResult mp = null;
		try {
			mp = Api_CART_CartInfoListResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CART_CartInfoListResult deserialize failed.");
			// Null here means deserialization threw, and the cause is only in the log.
			return null;
		}
		return mp;
	}
}
