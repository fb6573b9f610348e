/*
 * Builds the "club.searchClubActivity" request from an activity search filter and parses the reply
 * into an activity search list. Unlike the save and update calls, it passes 0 rather than 8 * 1024
 * as the second constructor argument.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivitySearch;
import com.smart.sdk.api.resp.Api_CLUB_ActivitySearchList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:查询球队活动
 *
 */
public class Club_SearchClubActivity extends BaseRequest<Api_CLUB_ActivitySearchList> {

    public Club_SearchClubActivity(Api_CLUB_ActivitySearch activitySearch){
        super("club.searchClubActivity", 0);

        try {
            // The filter is sent as one JSON string under the key "activitySearch"; null or
            // unserializable input becomes LocalException code 1020.
            this.params.put("activitySearch",activitySearch.serialize().toString());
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
    protected Api_CLUB_ActivitySearchList getResult(JSONObject object) {
        try {
            return Api_CLUB_ActivitySearchList.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_CLUB_ActivitySearchList deserialize failed.");
            return null;
        }
    }
}
