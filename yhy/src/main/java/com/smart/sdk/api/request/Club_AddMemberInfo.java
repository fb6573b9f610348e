/*
 * Builds the add-member request with a club id, mobile and nickname, and reads the reply as a long
 * response. The constructor puts the three required values. Avatar and uniform number are put only
 * when their setters are called.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_AddMemberInfo extends BaseRequest<Api_LongResp>
{
	public Club_AddMemberInfo(long clubId, String mobile, String nikeName)
    {
    	super("club.addMemberInfo", 8192);
    	try {
    		params.put("clubId", String.valueOf(clubId));
    		params.put("mobile", mobile);
    		params.put("nikeName", nikeName);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
    }
	
	/**
	 * Optional parameter; if this setter is never called, this class puts no avatar key.
	 */
	public void setAvatar(String avatar)
    {
    	try {
			params.put("avatar", avatar);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
    }
	
	/**
	 * Optional like setAvatar, and it wraps any put failure in the same LocalException 1020.
	 */
	public void setUniformNumber(String uniformNumber)
    {
    	try {
			params.put("uniformNumber", uniformNumber);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
    }
	
	public int handleError()
	{
        switch (response.code)
        {
            // This case falls into default, so handleError returns response.code as received, the
            // same as for any other code.
            case 30000001:
            default:
            	break;
        }
		return response.code;
	}

	@Override
    protected Api_LongResp getResult(
            JSONObject json) {
		Api_LongResp mp = null;
		try {
			mp = Api_LongResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LongResp deserialize failed.");
			return null;
		}
		return mp;
	}
}
