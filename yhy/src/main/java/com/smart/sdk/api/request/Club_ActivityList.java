/*
 * Sends a club activity query object as the activityList call and parses the reply into an
 * activity info list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityInfoList;
import com.smart.sdk.api.resp.Api_CLUB_ClubActivityQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_ActivityList extends BaseRequest<Api_CLUB_ActivityInfoList>
{
	public Club_ActivityList(Api_CLUB_ClubActivityQuery activityQuery)
    {
    	super("club.activityList", 0);
    	try {
    		// The query goes in as the JSON string from serialize(). A null query throws
    		// NullPointerException, which is caught and rethrown as LocalException.
    		params.put("activityQuery", activityQuery.serialize().toString());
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
    protected Api_CLUB_ActivityInfoList getResult(
            JSONObject json) {
		Api_CLUB_ActivityInfoList mp = null;
		try {
			mp = Api_CLUB_ActivityInfoList.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ActivityInfoList deserialize failed.");
			// On a malformed list reply, the failure is logged and null is returned, not an empty
			// list.
			return null;
		}
		return mp;
	}
}
