/*
 * Sends an application id and a club id to the agreeJoinClub call and parses the reply into member
 * join info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubMemberJoinInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_AgreeJoinClub extends BaseRequest<Api_CLUB_ClubMemberJoinInfo>
{
	public Club_AgreeJoinClub(long applyId, long clubId)
    {
    	super("club.agreeJoinClub", 8192);
    	try {
    		// Both ids go in as decimal strings, for example applyId 12 becomes "12" and clubId 5
    		// becomes "5".
    		params.put("applyId", String.valueOf(applyId));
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
    protected Api_CLUB_ClubMemberJoinInfo getResult(
            JSONObject json) {
		Api_CLUB_ClubMemberJoinInfo mp = null;
		try {
			// If deserialize() throws, the catch logs it and the caller receives null.
			mp = Api_CLUB_ClubMemberJoinInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ClubMemberJoinInfo deserialize failed.");
			return null;
		}
		return mp;
	}
}
