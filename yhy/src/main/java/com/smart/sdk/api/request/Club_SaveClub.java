/*
 * Sends the "club.saveClub" call with a club save payload and turns the JSON reply into a club
 * detail object. The constructor fills the request parameters, and getResult parses the response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubDetailInfo;
import com.smart.sdk.api.resp.Api_CLUB_ClubSaveInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:保存球队信息
 *
 */
public class Club_SaveClub extends BaseRequest<Api_CLUB_ClubDetailInfo> {

    public Club_SaveClub(Api_CLUB_ClubSaveInfo saveClub){
        super("club.saveClub",8 * 1024);

        try {
            // A null saveClub or a failing serialize() both land in the catch below and surface as
            // a LocalException with code 1020.
            this.params.put("saveClub",saveClub.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            default:
                return errorCode;
        }
    }
    @Override
    protected Api_CLUB_ClubDetailInfo getResult(JSONObject object) {
        try {
            // Parsing errors are logged and null is returned, so callers must check the result for
            // null.
            return  Api_CLUB_ClubDetailInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubDetailInfo deserialize failed.");
            return null;
        }
    }
}
