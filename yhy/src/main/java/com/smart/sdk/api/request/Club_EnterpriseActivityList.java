/*
 * Sends a serialized activity query to "club.enterpriseActivityList" and parses the reply into an
 * activity list; the base constructor here receives 0 rather than the 8192 used by the create
 * request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityInfoList;
import com.smart.sdk.api.resp.Api_CLUB_ClubActivityQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_EnterpriseActivityList extends BaseRequest<Api_CLUB_ActivityInfoList>{
    public Club_EnterpriseActivityList(Api_CLUB_ClubActivityQuery activityQuery) {
        super("club.enterpriseActivityList", 0);
        try {
            // The query object is converted to JSON text before storing; a null query fails here
            // and is rethrown as a LocalException with code 1020.
            params.put("activityQuery", activityQuery.serialize().toString());
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ActivityInfoList getResult(JSONObject jo){
        try {
            return Api_CLUB_ActivityInfoList.deserialize(jo);
        }
        catch (Exception e) {
            // Parse errors are logged and yield null.
            logger.error(e, "Api_CLUB_ActivityInfoList deserialize failed.");
        }

        return null;
    }

}
