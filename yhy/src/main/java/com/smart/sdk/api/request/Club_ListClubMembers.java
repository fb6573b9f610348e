/*
 * Sends a serialized member query to "club.listClubMembers" and parses the reply into a club
 * member list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubMemberList;
import com.smart.sdk.api.resp.Api_CLUB_ClubMemberQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取社团人员列表
 *@param listClubMembers	Api_CLUB_ClubMemberQuery
 */
public class Club_ListClubMembers extends BaseRequest<Api_CLUB_ClubMemberList>{
    public Club_ListClubMembers(Api_CLUB_ClubMemberQuery listClubMembers) {
        super("club.listClubMembers", 0);
        try {
            // The query is stored under the key "listClubMembers"; its JSON text comes from
            // serialize(), and a null query or a serialization failure is rethrown as a
            // LocalException with code 1020.
            params.put("listClubMembers", listClubMembers.serialize().toString());
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubMemberList getResult(JSONObject jo){
    	try {
            // On parse failure the error is logged and null is returned.
            return Api_CLUB_ClubMemberList.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubMemberList deserialize failed.");
        }

        return null;
    }

}
