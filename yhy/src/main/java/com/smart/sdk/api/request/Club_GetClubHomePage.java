/*
 * Sends a serialized home-page query to "club.getClubHomePage" and turns the JSON reply into a
 * club home page object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubHomePage;
import com.smart.sdk.api.resp.Api_CLUB_ClubHomeQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_GetClubHomePage extends BaseRequest<Api_CLUB_ClubHomePage>{
    public Club_GetClubHomePage(Api_CLUB_ClubHomeQuery clubHomeQuery) {
        super("club.getClubHomePage", 0);
        try {
            // The query is stored under "clubHomeQuery" as JSON text; any exception while
            // serializing, including a null query, becomes a LocalException tagged
            // SERIALIZE_ERROR.
            params.put("clubHomeQuery", clubHomeQuery.serialize().toString());
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubHomePage getResult(JSONObject jo){
        try {
            // Returns null, after logging, when the reply does not match the expected shape.
            return Api_CLUB_ClubHomePage.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubHomePage deserialize failed.");
        }

        return null;
    }

}
