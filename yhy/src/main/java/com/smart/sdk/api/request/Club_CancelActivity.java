/*
 * Sends an activity id to the cancelActivity call and parses the reply into the same activity
 * detail type used by the detail request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_CancelActivity extends BaseRequest<Api_CLUB_ActivityDetailInfo>
{
	public Club_CancelActivity(long activityId)
    {
    	super("club.cancelActivity", 8192);
    	try {
    		// The long id becomes its decimal string, so 100 is put as "100".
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
			// A failed parse is logged below and returns null, not a partly filled detail object.
			mp = Api_CLUB_ActivityDetailInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ActivityDetailInfo deserialize failed.");
			return null;
		}
		return mp;
	}
}
