/*
 * Sends a category id to "club.queryClubDetailsByCategoryId" and parses the reply into club
 * details.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubDetails;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_QueryClubDetailsByCategoryId extends BaseRequest<Api_CLUB_ClubDetails>{
    public Club_QueryClubDetailsByCategoryId(int categoryId) {
        super("club.queryClubDetailsByCategoryId", 8192);
        try {
            // The category is an int, not a long like the other ids here, and is sent as decimal
            // text, for example 3 becomes "3".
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
    protected Api_CLUB_ClubDetails getResult(JSONObject jo){
        try {
            // Failure is logged, and getResult returns null.
            return Api_CLUB_ClubDetails.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubDetails deserialize failed.");
        }

        return null;
    }

}
