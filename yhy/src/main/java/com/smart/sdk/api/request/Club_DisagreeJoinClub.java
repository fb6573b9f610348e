/*
 * Builds a "club.disagreeJoinClub" request from an application id and a club id, returning the
 * server's reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_DisagreeJoinClub extends BaseRequest<Api_BoolResp>{
    public Club_DisagreeJoinClub(long applyId, long clubId) {
        super("club.disagreeJoinClub", 8192);
        try {
            // Both ids are sent as decimal strings under separate keys; they share a type, so the
            // compiler cannot catch swapped arguments.
            params.put("applyId", String.valueOf(applyId));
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
            return Api_BoolResp.deserialize(jo);
        }
        catch (Exception e) {
            // Parse failures are logged and give null.
            logger.error(e, "Api_BoolResp deserialize failed.");
        }

        return null;
    }

}
