/*
 * Requests the device-signature check with no parameters and reads a boolean reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Activitycenter_ValidateDeviceSig extends BaseRequest<Api_BoolResp>
{
	public Activitycenter_ValidateDeviceSig()
    {
    	// Nothing is put into params, so the call is described only by its method name and the
    	// number passed to the base constructor.
    	super("activitycenter.validateDeviceSig", 0);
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
