/*
 * Sends a club id to the countMemberApply call and parses the reply as a number response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_CountMemberApply extends BaseRequest<Api_NumberResp>
{
	public Club_CountMemberApply(long clubId)
    {
    	super("club.countMemberApply", 8192);
    	try {
    		// The club id is stored as text, so clubId 3 becomes "3".
    		params.put("clubId", String.valueOf(clubId));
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
    protected Api_NumberResp getResult(
            JSONObject json) {
		Api_NumberResp mp = null;
		try {
			mp = Api_NumberResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_NumberResp deserialize failed.");
			// Callers get null rather than an exception when the number reply cannot be
			// deserialized.
			return null;
		}
		return mp;
	}
}
