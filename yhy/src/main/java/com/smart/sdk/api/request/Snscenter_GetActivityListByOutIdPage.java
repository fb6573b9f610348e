/*
 * Asks "snscenter.getActivityListByOutIdPage" for a page of entries tied to a club and parses them
 * into an Api_SNSCENTER_RimInfoList. Both parameters are strings by the time they reach params:
 * the page info as JSON text, the club id as decimal.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_RimInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActivityListByOutIdPage extends BaseRequest<Api_SNSCENTER_RimInfoList> {
    public Snscenter_GetActivityListByOutIdPage(Api_SNSCENTER_PageInfo pageInfo, long clubId) {
        super("snscenter.getActivityListByOutIdPage", 0x0);
        try {
            params.put("pageInfo", pageInfo.serialize().toString());
            params.put("clubId", String.valueOf(clubId));
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_RimInfoList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_RimInfoList.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_RimInfoList deserialize failed.");
        }

        // A null result here means the reply could not be parsed, not that the list was empty.
        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
