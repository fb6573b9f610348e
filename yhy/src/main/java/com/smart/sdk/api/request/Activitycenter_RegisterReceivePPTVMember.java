/*
 * Builds the activity-center registration request with an activity code and an enable key, and
 * parses its JSON reply into the matching result type. The constructor fills the inherited params
 * map, and getResult turns the reply into the result type. The base class supplies params,
 * response and logger.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_RegisterReceivePPTVMember extends BaseRequest<Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult>
{
	public Activitycenter_RegisterReceivePPTVMember(String activityCode, String enableKey)
    {
    	super("activitycenter.registerReceivePPTVMember", 2048);
    	try {
    		params.put("activityCode", activityCode);
    		params.put("enableKey", enableKey);
		} catch (Exception e) {
			// LocalException leaves the constructor without a throws clause, so it is unchecked
			// and reaches whoever built the request.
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
    protected Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult getResult(
            JSONObject json) {
		Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult mp = null;
		try {
			mp = Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_ACTIVITYCENTER_RegisterReceivePPTVMemberResult deserialize failed.");
			// Returning null instead of rethrowing means callers must treat a null result as an
			// unparseable reply.
			return null;
		}
		return mp;
	}
}
