/*
 * Looks up one club member by id through "club.getClubMemberInfo" and parses the reply into a
 * member info object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubMemberInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_GetClubMemberInfo extends BaseRequest<Api_CLUB_ClubMemberInfo>{
    public Club_GetClubMemberInfo(long clubMemberId) {
        super("club.getClubMemberInfo", 8192);
        try {
            // The member id travels as decimal text under "clubMemberId".
            params.put("clubMemberId", String.valueOf(clubMemberId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubMemberInfo getResult(JSONObject jo){
        try {
            // Any deserialization error is caught and logged, so a malformed reply reaches callers
            // as a null result rather than an exception.
            return Api_CLUB_ClubMemberInfo.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubMemberInfo deserialize failed.");
        }

        return null;
    }

}
