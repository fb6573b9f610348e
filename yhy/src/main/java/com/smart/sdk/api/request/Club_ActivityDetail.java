/*
 * Requests one club activity by its numeric id and parses the reply into activity detail info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_ActivityDetail extends BaseRequest<Api_CLUB_ActivityDetailInfo>
{
	public Club_ActivityDetail(long activityId)
    {
    	super("club.activityDetail", 0);
    	try {
    		// The long is sent as text, so activityId 42 is stored as the string "42".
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
    protected Api_CLUB_ActivityDetailInfo getResult(
            JSONObject json) {
		Api_CLUB_ActivityDetailInfo mp = null;
		try {
			mp = Api_CLUB_ActivityDetailInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ActivityDetailInfo deserialize failed.");
			// Null lets the caller tell a parse failure apart from a parsed detail object.
			return null;
		}
		return mp;
	}
}
