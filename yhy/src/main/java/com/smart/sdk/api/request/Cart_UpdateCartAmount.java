/*
 * Sends an amount-update object for the cart as JSON text and reads a boolean response parsed by
 * getResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_UpdateAmountCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_UpdateCartAmount extends BaseRequest<Api_BoolResp>
{
	public Cart_UpdateCartAmount(Api_CART_UpdateAmountCartInfo updateAmountCartInfo)
    {
    	super("cart.updateCartAmount", 0);
    	try {
    		// The update object must be non-null; otherwise the NullPointerException from
    		// serialize() is rethrown as LocalException with code 1020.
    		params.put("updateAmountCartInfo", updateAmountCartInfo.serialize().toString());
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
			// The exception is logged and swallowed, so null is the only signal of a malformed
			// reply.
			return null;
		}
		return mp;
	}
}
