/*
 * Sends a club activity query as the adminActivityList call and parses the reply into the same
 * activity info list type as the plain list request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityInfoList;
import com.smart.sdk.api.resp.Api_CLUB_ClubActivityQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_AdminActivityList extends BaseRequest<Api_CLUB_ActivityInfoList>
{
	public Club_AdminActivityList(Api_CLUB_ClubActivityQuery activityQuery)
    {
    	super("club.adminActivityList", 8192);
    	try {
    		// The query is encoded by serialize() into JSON text, as in the plain list request;
    		// only the method name and the number passed to super differ.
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
		// This stays null if deserialize() throws, and the catch then returns null explicitly.
		Api_CLUB_ActivityInfoList mp = null;
		try {
			mp = Api_CLUB_ActivityInfoList.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ActivityInfoList deserialize failed.");
			return null;
		}
		return mp;
	}
}
