/*
 * Requests the QR code information for one activity through "club.getActivityQRCode", sending its
 * id and deserializing the reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityQRCodeInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取活动二维码
 *
 */
public class Club_GetActivityQRCode extends BaseRequest<Api_CLUB_ActivityQRCodeInfo>{
    public Club_GetActivityQRCode(long activityId) {
        super("club.getActivityQRCode", 8192);
        try {
            // String.valueOf keeps the full long range, so a negative id is sent as text such as
            // "-5" with no check here.
            params.put("activityId", String.valueOf(activityId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ActivityQRCodeInfo getResult(JSONObject jo){
        try {
            return Api_CLUB_ActivityQRCodeInfo.deserialize(jo);
        }
        catch (Exception e) {
            // Deserialization failures do not propagate; the error is logged and null is returned.
            logger.error(e, "Api_CLUB_ActivityQRCodeInfo deserialize failed.");
        }

        return null;
    }

}
