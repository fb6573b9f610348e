/*
 * Builds a "club.deleteActivity" request carrying one activity id and reads the reply as a boolean
 * response object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 删除活动
 * @param activityId	活动id
 */
public class Club_DeleteActivity extends BaseRequest<Api_BoolResp>{
    public Club_DeleteActivity(long activityId) {
        super("club.deleteActivity", 8192);
        try {
            // The id goes out as decimal text, for example 1024L becomes "1024".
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
    protected Api_BoolResp getResult(JSONObject jo){
        try {
            return Api_BoolResp.deserialize(jo);
        }
        catch (Exception e) {
            // A reply that cannot be deserialized is logged, and getResult then returns null.
            logger.error(e, "Api_BoolResp deserialize failed.");
        }

        return null;
    }

}
