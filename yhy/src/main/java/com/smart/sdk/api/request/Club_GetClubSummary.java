/*
 * Calls "club.getClubSummary" with no parameters and parses the reply into a club summary object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubSummaryInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Club_GetClubSummary extends BaseRequest<Api_CLUB_ClubSummaryInfo>{
    public Club_GetClubSummary() {
        super("club.getClubSummary", 8192);
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubSummaryInfo getResult(JSONObject jo){
        try {
            // If parsing fails the exception is logged, not thrown, and getResult returns null.
            return Api_CLUB_ClubSummaryInfo.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubSummaryInfo deserialize failed.");
        }

        return null;
    }

}
