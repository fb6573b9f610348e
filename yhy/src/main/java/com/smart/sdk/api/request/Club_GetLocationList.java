/*
 * Calls "club.getLocationList" with no parameters and parses the reply into a list of club member
 * locations.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubMemberLocationList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取社团成员位置列表
 */
public class Club_GetLocationList extends BaseRequest<Api_CLUB_ClubMemberLocationList>{
    public Club_GetLocationList() {
        super("club.getLocationList", 0);
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubMemberLocationList getResult(JSONObject jo){
        try {
            // A reply that cannot be parsed is logged and reported as null, so callers must check
            // for null before reading locations.
            return Api_CLUB_ClubMemberLocationList.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubMemberLocationList deserialize failed.");
        }

        return null;
    }

}
