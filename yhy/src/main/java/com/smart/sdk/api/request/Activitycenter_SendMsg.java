/*
 * Sends an invitation-add parameter object as the sendMsg call and parses the reply into an
 * invitation result. The parameter is serialized to JSON text in the constructor, server codes are
 * read back through handleError, and getResult turns the reply body into the result type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityInvitationAddParam;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityInvitationResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_SendMsg extends BaseRequest<Api_ACTIVITYCENTER_ActivityInvitationResult>
{
	public Activitycenter_SendMsg(Api_ACTIVITYCENTER_ActivityInvitationAddParam activityInvitationAddParam)
    {
    	super("activitycenter.sendMsg", 8192);
    	try {
    		// Only the serialized JSON string goes into params, not the object itself.
    		params.put("activityInvitationAddParam", activityInvitationAddParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
    }
	
	public int handleError()
	{
        switch (response.code)
        {
            // The three listed codes fall through to default like every other code, so handleError
            // returns response.code unchanged for each of them.
            case 14000001:
            case 14000003:
            case 14001009:
            default:
            	break;
        }
		return response.code;
	}

	@Override
    protected Api_ACTIVITYCENTER_ActivityInvitationResult getResult(
            JSONObject json) {
		Api_ACTIVITYCENTER_ActivityInvitationResult mp = null;
		try {
			mp = Api_ACTIVITYCENTER_ActivityInvitationResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_ACTIVITYCENTER_ActivityInvitationResult deserialize failed.");
			return null;
		}
		return mp;
	}
}
