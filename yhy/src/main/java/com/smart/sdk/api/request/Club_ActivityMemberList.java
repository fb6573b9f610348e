/*
 * Requests the member list of one club activity by numeric id and parses the reply into member
 * detail info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityMemberDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_ActivityMemberList extends BaseRequest<Api_CLUB_ActivityMemberDetailInfo>
{
	public Club_ActivityMemberList(long activityId)
    {
    	super("club.activityMemberList", 0);
    	try {
    		// The id is sent in decimal text, so activityId 7 becomes "7".
    		params.put("activityId", String.valueOf(activityId));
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
    protected Api_CLUB_ActivityMemberDetailInfo getResult(
            JSONObject json) {
		Api_CLUB_ActivityMemberDetailInfo mp = null;
		try {
			// Any exception from deserialize() is caught below, and the method then returns null
			// instead of propagating it.
			mp = Api_CLUB_ActivityMemberDetailInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ActivityMemberDetailInfo deserialize failed.");
			return null;
		}
		return mp;
	}
}
