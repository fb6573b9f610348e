/*
 * Sends a club id and a remark to the applyJoinClub call and parses the reply into member join
 * info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubMemberJoinInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_ApplyJoinClub extends BaseRequest<Api_CLUB_ClubMemberJoinInfo>
{
	public Club_ApplyJoinClub(long clubId, String remark)
    {
    	super("club.applyJoinClub", 8192);
    	try {
    		params.put("clubId", String.valueOf(clubId));
    		// The remark is put as given, with no encoding; the club id is converted with
    		// String.valueOf.
    		params.put("remark", remark);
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
			mp = Api_CLUB_ClubMemberJoinInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_CLUB_ClubMemberJoinInfo deserialize failed.");
			// Null is the only sign of an unparseable reply, so callers should check for it before
			// use.
			return null;
		}
		return mp;
	}
}
