/*
 * Calls "club.listMyAllClubs" without parameters and parses the reply into a club list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Club_ListMyAllClubs extends BaseRequest<Api_CLUB_ClubList>{
    public Club_ListMyAllClubs() {
        super("club.listMyAllClubs", 8192);
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubList getResult(JSONObject jo){
        try {
            // Parse failures are logged and produce null.
            return Api_CLUB_ClubList.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubList deserialize failed.");
        }

        return null;
    }

}
