/*
 * Sends an activity code plus a serialized validation object as the validate call, and parses the
 * reply into a validation result. Both values go into params at construction, and getResult does
 * the parsing.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityValidate;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityValidateResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_Validate extends BaseRequest<Api_ACTIVITYCENTER_ActivityValidateResult>
{
	public Activitycenter_Validate(String activityCode, Api_ACTIVITYCENTER_ActivityValidate activityValidate)
    {
    	super("activitycenter.validate", 0);
    	try {
    		params.put("activityCode", activityCode);
    		// The code is put first. If serialize() then throws, the catch rethrows as
    		// LocalException, and no usable request object reaches the caller.
    		params.put("activityValidate", activityValidate.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
    }
	
	public int handleError()
	{
        switch (response.code)
        {
            // This case has no body and falls into default, so the code is returned as received.
            case 14000003:
            default:
            	break;
        }
		return response.code;
	}

	@Override
    protected Api_ACTIVITYCENTER_ActivityValidateResult getResult(
            JSONObject json) {
		Api_ACTIVITYCENTER_ActivityValidateResult mp = null;
		try {
			mp = Api_ACTIVITYCENTER_ActivityValidateResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_ACTIVITYCENTER_ActivityValidateResult deserialize failed.");
			return null;
		}
		return mp;
	}
}
