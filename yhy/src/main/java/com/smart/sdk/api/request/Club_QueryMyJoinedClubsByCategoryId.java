/*
 * Sends a category id to "club.queryMyJoinedClubsByCategoryId" and parses the reply into a
 * joined-club list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_JoinClubList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取我加入社团列表
 * @param categoryId 运动类别
 */
public class Club_QueryMyJoinedClubsByCategoryId extends BaseRequest<Api_CLUB_JoinClubList>{
    public Club_QueryMyJoinedClubsByCategoryId(int categoryId) {
        super("club.queryMyJoinedClubsByCategoryId", 8192);
        try {
            // The int category is sent as decimal text under "categoryId".
            params.put("categoryId", String.valueOf(categoryId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_JoinClubList getResult(JSONObject jo){
        try {
            // Parse errors are logged and surfaced as a null result.
            return Api_CLUB_JoinClubList.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_JoinClubList deserialize failed.");
        }

        return null;
    }

}
