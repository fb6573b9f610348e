/*
 * Sends one club id to "club.quitClub" and reads the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_QuitClub extends BaseRequest<Api_BoolResp>{
    public Club_QuitClub(long clubId) {
        super("club.quitClub", 8192);
        try {
            // The club id is the only parameter, sent as decimal text.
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
    protected Api_BoolResp getResult(JSONObject jo){
        try {
            // Malformed replies are logged and reported as null.
            return Api_BoolResp.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
        }

        return null;
    }

}
