/*
 * Sends a serialized search query to "club.listSearchClubs" and parses the reply into a club
 * search list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubSearchList;
import com.smart.sdk.api.resp.Api_CLUB_ClubSearchQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_ListSearchClubs extends BaseRequest<Api_CLUB_ClubSearchList>{
    public Club_ListSearchClubs(Api_CLUB_ClubSearchQuery clubSearchQuery) {
        super("club.listSearchClubs", 0);
        try {
            // The query becomes JSON text under "clubSearchQuery"; a null query raises a
            // NullPointerException inside the try, which is wrapped as a LocalException with
            // SERIALIZE_ERROR and 1020.
            params.put("clubSearchQuery", clubSearchQuery.serialize().toString());
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ClubSearchList getResult(JSONObject jo){
        try {
            // Returns null after logging when deserialization throws.
            return Api_CLUB_ClubSearchList.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubSearchList deserialize failed.");
        }

        return null;
    }

}
