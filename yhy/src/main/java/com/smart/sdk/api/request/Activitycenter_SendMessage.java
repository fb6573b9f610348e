/*
 * Sends one reward-message object as the sendMessage call and reads the reply as a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_SendMessageReward;
import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_SendMessage extends BaseRequest<Api_BoolResp>
{
	public Activitycenter_SendMessage(Api_ACTIVITYCENTER_SendMessageReward sendMessageReward)
    {
    	super("activitycenter.sendMessage", 8192);
    	try {
    		// The reward travels as JSON text. A null argument makes serialize() throw
    		// NullPointerException, which the catch below rethrows as a LocalException with code
    		// 1020.
    		params.put("sendMessageReward", sendMessageReward.serialize().toString());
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
			// The error is only logged, and the null return tells the caller that parsing failed.
			return null;
		}
		return mp;
	}
}
