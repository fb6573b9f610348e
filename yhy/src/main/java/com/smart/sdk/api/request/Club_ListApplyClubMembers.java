/*
 * Sends a club id to "club.listApplyClubMembers" and parses the reply into a member application
 * list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubMemberApplyList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_ListApplyClubMembers extends BaseRequest<Api_CLUB_ClubMemberApplyList>{
    public Club_ListApplyClubMembers(long clubId) {
        super("club.listApplyClubMembers", 8192);
        try {
            // The club id is sent as decimal text under "clubId".
            params.put("clubId", String.valueOf(clubId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubMemberApplyList getResult(JSONObject jo){
        try {
            // Failure to parse is logged and yields null rather than an exception.
            return Api_CLUB_ClubMemberApplyList.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubMemberApplyList deserialize failed.");
        }

        return null;
    }

}
