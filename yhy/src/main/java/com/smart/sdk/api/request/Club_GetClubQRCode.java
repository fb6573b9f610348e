/*
 * Requests the QR code information for a club through "club.getClubQRCode", sending the club id
 * and deserializing the reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubQRCodeInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取社团二维码
 * @param clubId 社团Id
 */
public class Club_GetClubQRCode extends BaseRequest<Api_CLUB_ClubQRCodeInfo>{
    public Club_GetClubQRCode(long clubId) {
        super("club.getClubQRCode", 0);
        try {
            // The club id is the only parameter, written as decimal text, for example 7L becomes
            // "7".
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
    protected Api_CLUB_ClubQRCodeInfo getResult(JSONObject jo){
        try {
            // On a deserialization failure the error is logged and null is returned instead of
            // throwing.
            return Api_CLUB_ClubQRCodeInfo.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubQRCodeInfo deserialize failed.");
        }

        return null;
    }

}
